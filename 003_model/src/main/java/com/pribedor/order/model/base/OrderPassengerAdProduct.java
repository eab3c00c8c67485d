package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 乘客产品 基础模型
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderPassengerAdProduct extends BaseModel {

    /**
     * 产品key
     */
    private String productKey;

    /**
     * 航段号
     */
    private String segmentId;


    /**
     * 该产品额外服务 关联的乘客下标
     */
    private List<Integer> passengerIndexs;

}
