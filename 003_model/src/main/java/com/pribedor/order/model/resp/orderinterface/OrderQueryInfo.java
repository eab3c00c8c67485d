package com.pribedor.order.model.resp.orderinterface;

import java.io.Serializable;

/**
 * 搜索订单结果
 */
public class OrderQueryInfo implements Serializable {
}
