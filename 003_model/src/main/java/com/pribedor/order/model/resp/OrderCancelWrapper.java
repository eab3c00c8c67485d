package com.pribedor.order.model.resp;

import java.io.Serializable;

/**
 * 取消订单结果
 */
public class OrderCancelWrapper implements Serializable {
}
