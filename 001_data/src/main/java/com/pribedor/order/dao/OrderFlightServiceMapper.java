/*
 * Maps OrderFlightService rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderFlightService;

public interface OrderFlightServiceMapper extends BatchBaseMapper<OrderFlightService> {
}
