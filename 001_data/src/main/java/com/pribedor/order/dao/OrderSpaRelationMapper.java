/*
 * Maps OrderSpaRelation rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderSpaRelation;

public interface OrderSpaRelationMapper extends BatchBaseMapper<OrderSpaRelation> {
}
