/*
 * Maps OrderContact entity rows with plain BaseMapper operations only, one row per call.
 */
package com.pribedor.order.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.pribedor.order.data.OrderContact;

public interface OrderContactMapper extends BaseMapper<OrderContact> {
}
