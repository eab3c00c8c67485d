/*
 * Maps OrderFlightAvailable rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderFlightAvailable;

public interface OrderFlightAvailableMapper extends BatchBaseMapper<OrderFlightAvailable> {
}
