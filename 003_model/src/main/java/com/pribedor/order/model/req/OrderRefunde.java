/*
 * Refund request model naming an order and a list of numbers tied to it; no field has validation
 * constraints.
 */
package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;
import com.pribedor.order.model.base.Authentication;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @description 订单退款
 */
@Setter
@Getter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class OrderRefunde extends BaseModel {
    private Authentication authentication;
    private String orderNo;
    /**
     * Null or empty lists are not rejected here.
     */
    private List<String> generalNos;
}
