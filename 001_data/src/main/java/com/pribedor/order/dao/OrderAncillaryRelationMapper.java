/*
 * Maps OrderAncillaryRelation rows, with BaseMapper operations plus the one-statement batch
 * insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderAncillaryRelation;

public interface OrderAncillaryRelationMapper extends BatchBaseMapper<OrderAncillaryRelation> {
}
