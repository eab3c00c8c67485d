package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单基本信息
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BasicInfo extends BaseModel {
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改时间
     */
    private String updateTime;
}
