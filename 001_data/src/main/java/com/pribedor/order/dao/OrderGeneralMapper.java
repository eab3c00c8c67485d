/*
 * Maps OrderGeneral rows with plain BaseMapper operations only, one row per call.
 */
package com.pribedor.order.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.pribedor.order.data.OrderGeneral;

public interface OrderGeneralMapper extends BaseMapper<OrderGeneral> {
}
