/*
 * Maps OrderFlightDetail rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderFlightDetail;

public interface OrderFlightDetailMapper extends BatchBaseMapper<OrderFlightDetail> {
}
