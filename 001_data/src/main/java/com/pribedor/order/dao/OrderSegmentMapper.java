/*
 * Maps OrderSegment rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderSegment;

public interface OrderSegmentMapper extends BatchBaseMapper<OrderSegment> {
}
