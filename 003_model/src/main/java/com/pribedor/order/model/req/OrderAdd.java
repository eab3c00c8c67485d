/*
 * Request payload for creating an order, with Lombok supplying getters, setters, equals, a builder
 * and both constructors. When validated, sessionInfo, contact and priceInfo must be non-null and
 * passengers non-empty, and @Valid carries the check into those nested objects.
 */
package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;
import com.pribedor.order.model.base.OrderAncillaryWrapper;
import com.pribedor.order.model.base.OrderContact;
import com.pribedor.order.model.base.PriceInfo;
import com.pribedor.order.model.base.Promotion;
import com.pribedor.order.model.base.SessionInfo;
import com.pribedor.quotation.model.offer.OfferResult;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* 创建订单调用
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class OrderAdd extends BaseModel {

    @NotNull(message = "sessionInfo不能为空")
    @Valid
    private SessionInfo sessionInfo;

    /** 乘客信息列表 */
    @Valid
    @NotEmpty(message = "请填写乘客信息")
    private List<OrderPassenger> passengers;

    /** 联系人 */
    @Valid
    @NotNull(message = "请填写联系人信息")
    private OrderContact contact;

    /**
     * With no constraint here, promotions may be null or empty, as may ancillaries, locale and
     * offerResult below.
     */
    private List<Promotion> promotions;

    /** 创建订单的增值服务数据 */
    private List<OrderAncillaryWrapper> ancillaries;

    /** 增值服务、航班的价格对象 */
    @Valid
    @NotNull(message = "请填写priceInfo信息")
    private PriceInfo priceInfo;

    private String locale;

    private OfferResult offerResult;

}
