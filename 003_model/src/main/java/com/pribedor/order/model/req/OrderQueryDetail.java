/*
 * Request model naming one order whose details are wanted, together with the session id of the
 * call.
 */
package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

/**
 * @description 订单详情检索
 */
@Setter
@Getter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class OrderQueryDetail extends BaseModel {
    /**
     * 请求会话id
     */
    private String sessionId;
    /**
     * Bean validation rejects null, empty or whitespace-only values with this message, but only
     * when a validator runs on the object.
     */
    @NotBlank(message = "orderNo不能为空")
    private String orderNo;
}
