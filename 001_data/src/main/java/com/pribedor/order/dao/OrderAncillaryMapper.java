/*
 * Maps OrderAncillary rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderAncillary;

public interface OrderAncillaryMapper extends BatchBaseMapper<OrderAncillary> {
}
