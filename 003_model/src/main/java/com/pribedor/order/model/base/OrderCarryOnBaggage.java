/*
 * Carry-on baggage allowance for one passenger type, with price, weight, piece count and size kept
 * as strings, plus rule texts.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The builder sets no defaults, so desc is null unless supplied.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderCarryOnBaggage extends BaseModel {

    //乘机人类型
    private String passengerType;

    //重量价格类型
    private String baggagePrice;

    //重量类型
    private String baggageWeigth;

    //件数类型
    private String baggageNumber;

    //长宽高描述
    private String baggageSpecifications;

    //托运规则
    private List<String> desc;

}
