package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;
import com.pribedor.order.model.base.Authentication;
import com.pribedor.order.model.base.OrderChangeGeneral;
import com.pribedor.order.model.base.OrderContact;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 机票改签请求参数对象
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class OrderChange extends BaseModel {
    /**
     * 认证信息
     */
    private Authentication authentication;

    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 要改签的票号
     */
    private List<String> generalNo;

    /**
     * 乘客
     */
    @Valid
    @NotEmpty(message = "请填写乘客信息")
    private List<OrderPassenger> orderPassengers;

    /**
     * 联系人信息
     */
    private OrderContact orderContact;

    /**
     * 改签参数
     */
    private List<OrderChangeGeneral> changeGeneralDtos;

}
