/*
 * Holds the outcome of generating an order with ancillaries: token, order number and status,
 * journey summary, time-to-live, query session key and currency.
 */
package com.pribedor.order.model.resp;

import com.pribedor.order.model.base.OrderGeneralResp;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Unset builder fields stay null and ttl stays 0; the all-args constructor takes fields in
 * declaration order, so reordering them changes its signature.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderGenerateAncillaryWrapper implements Serializable {

    /**
     * Token
     */
    private String token;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 行程信息
     */
    private OrderGeneralResp general;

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
