package com.pribedor.order.model.base;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 订单乘客价格
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderPrice implements Serializable {

    /**
     * 乘客类型
     */
    private String passengerType;

    /**
     * 乘客序号
     */
    private String passengerNo;

    /**
     * 价格
     */
    private String grossPrice;

    /**
     * 总计价格
     */
    private String totalPrice;

    /**
     * 单人价格
     */
    private String price;

    /**
     * 单人税费
     */
    private String tax;

    /**
     * 价格特殊规则
     */
    private List<OrderRule> priceSpecialRules;


}
