/*
 * Request for confirming changes to an existing order: it carries the order number, the list of
 * change confirmations, and optionally a customer-accepted price with its currency.
 */
package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;
import com.pribedor.order.model.base.Authentication;
import com.pribedor.order.model.base.OrderChangeGeneralConfirm;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderChangeConfirm extends BaseModel{

    /**
     * No validation constraint is declared here, so a null value is not rejected when the model is
     * validated.
     */
    private Authentication authentication;

    //订单号
    private String orderNo;

    //变更订单编号
    private List<OrderChangeGeneralConfirm> changeGeneralConfirmDtos;

    //若存在价格变动时，可传入客户接受的订单价格
    private BigDecimal orderPrice;

    //货币
    private String orderCurrency;

    /**
     * Free-form string with no declared format or presence constraint.
     */
    private String locale;

}
