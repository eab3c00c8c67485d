/*
 * Maps OrderFlightPrice rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderFlightPrice;

public interface OrderFlightPriceMapper extends BatchBaseMapper<OrderFlightPrice> {
}
