/*
 * Maps OrderFlight rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderFlight;

public interface OrderFlightMapper extends BatchBaseMapper<OrderFlight> {
}
