/*
 * Request to modify an order, naming it by order number and supplying passenger, contact and
 * add-on product lists. Only the order number is required by Bean Validation. The passenger list
 * is marked @Valid, so each entry's own constraints are also checked.
 */
package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;
import com.pribedor.order.model.base.Authentication;
import com.pribedor.order.model.base.OrderContact;
import com.pribedor.order.model.base.OrderPassengerAdProduct;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Fields left unset when using the builder stay null, which only the order number's constraint
 * would reject.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderModify extends BaseModel{

    /**
     * Like the other unannotated fields, this is not checked on validation.
     */
    private Authentication authentication;

    //订单号
    @NotEmpty(message = "总订单号不能为空")
    private String orderNo;

    //乘客信息
    @Valid
    private List<OrderPassenger> orderPassengers;

    //联系人信息
    private List<OrderContact> orderContacts;

    //附加产品
    private List<OrderPassengerAdProduct> adProductsDtos;
}
