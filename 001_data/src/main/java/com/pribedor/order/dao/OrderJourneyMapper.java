/*
 * Maps OrderJourney rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderJourney;

public interface OrderJourneyMapper extends BatchBaseMapper<OrderJourney> {
}
