/*
 * Maps OrderPromotion rows, with BaseMapper operations plus the one-statement batch insert.
 */
package com.pribedor.order.dao;

import com.pribedor.order.data.OrderPromotion;

public interface OrderPromotionMapper extends BatchBaseMapper<OrderPromotion> {
}
