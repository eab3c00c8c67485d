package com.pribedor.order.model.resp;

import java.io.Serializable;

/**
 * 订单退款结果
 */
public class OrderRefundeWrapper implements Serializable {
}
