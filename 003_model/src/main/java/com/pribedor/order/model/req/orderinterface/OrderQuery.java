package com.pribedor.order.model.req.orderinterface;

/**
 * 搜索订单条件
 */
public interface OrderQuery {
}
