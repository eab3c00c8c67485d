/*
 * Maps OrderPassenger rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderPassenger;

public interface OrderPassengerMapper extends BatchBaseMapper<OrderPassenger> {
}
