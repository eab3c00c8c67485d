package com.pribedor.order.model.resp;

import java.io.Serializable;

/**
 * 更新订单结果
 */
public class OrderUpdateWrapper implements Serializable {
}
