package com.pribedor.order.model.resp;

import java.io.Serializable;

/**
 * 订单变更结果
 */
public class OrderChangeWrapper implements Serializable {
}
