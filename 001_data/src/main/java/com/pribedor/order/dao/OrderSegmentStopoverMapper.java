/*
 * Maps OrderSegmentStopover rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderSegmentStopover;

public interface OrderSegmentStopoverMapper extends BatchBaseMapper<OrderSegmentStopover> {
}
