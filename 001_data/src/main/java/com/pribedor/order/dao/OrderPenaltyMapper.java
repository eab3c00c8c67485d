/*
 * Maps OrderPenalty rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderPenalty;

public interface OrderPenaltyMapper extends BatchBaseMapper<OrderPenalty> {
}
