/*
 * Lombok-generated holder for one ancillary service on an order, with its type, id, price text,
 * status and order number plus per-item detail entries; @Data gives accessors, equality and
 * toString.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 订单附加信息
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderAncillaryWrapper extends BaseModel {
    /**
     * 附加服务类型
     */
    private String ancillaryType;
    /**
     * 行程id
     */
    private String ancillaryId;
    /**
     * 总支付，返回“客币”或"现金"+现金费用
     */
    private String totalPrice;
    /**
     * 每个航司的pnr+oi+每个乘机人的
     * 附加服务详情
     */
    private List<OrderAncillaryInfoWrapper> ancillaryInfos;

    /**
     * Has no comment or default, so it stays null unless set.
     */
    private String ancillaryOrderNo;

    /**
     * 附加服务状态
     */
    private String ancillaryStatus;

}
