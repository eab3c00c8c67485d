/*
 * Request payload for cancelling an order. Only orderNo is constrained, so authentication and
 * generalNo may be null when validated.
 */
package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;
import com.pribedor.order.model.base.Authentication;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 取消订单请求参数对象
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class OrderCancel extends BaseModel {
    private Authentication authentication;
    @NotEmpty(message = "orderNo不能为空")
    private String orderNo;
    private List<String> generalNo;
}
