/*
 * Holds the outcome of generating an order without journey detail: order number, status, creation
 * time, total payment price as a string, time-to-live, query session key and currency.
 */
package com.pribedor.order.model.resp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Unset ttl builds as 0, and every other unset field builds as null.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderGenerateWrapper implements Serializable {

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 支付总价
     */
    private String paymentPrice;

    /**
     * 存活时间
     */
    private int ttl;

    /**
     * 查询key
     */
    private String sessionId;

    /**
     * 货币
     */
    private String currency;
}
