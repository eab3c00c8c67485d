/*
 * Serializable response, not a BaseModel, carrying a number, a currency code and a pay price.
 * Lombok generates accessors and a builder.
 */
package com.pribedor.order.model.base;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderGeneralRefundeResp implements Serializable {

    private String generalNo;

    private String orderCurrency;

    /**
     * BigDecimal keeps the amount exact; its currency lives separately in orderCurrency.
     */
    private BigDecimal payPrice;

}
