/*
 * Confirms the change for generalNo, carrying the order's original price as a BigDecimal, its
 * original sale currency, and the locale.
 */
package com.pribedor.order.model.base;

import java.math.BigDecimal;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderChangeGeneralConfirm extends BaseInfo {
    private String generalNo;
    // 订单原价
    private BigDecimal orderPrice;
    // 订单原销售币种
    private String orderCurrency;

    private String locale;
}
