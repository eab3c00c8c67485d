/*
 * Maps OrderBiz rows with plain BaseMapper operations only, so it has no batch insert.
 */
package com.pribedor.order.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.pribedor.order.data.OrderBiz;

public interface OrderBizMapper extends BaseMapper<OrderBiz> {
}
