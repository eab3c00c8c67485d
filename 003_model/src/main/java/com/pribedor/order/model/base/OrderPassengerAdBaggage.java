package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 乘客行李 基础模型
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderPassengerAdBaggage extends BaseModel {

    /**
     * 行李key
     */
    private String baggageKey;

    /**
     * 行程key
     */
    private String segmentKey;


    /**
     * 该行李额外服务 关联的乘客下标
     */
    private List<Integer> passengerIndexs;

}
