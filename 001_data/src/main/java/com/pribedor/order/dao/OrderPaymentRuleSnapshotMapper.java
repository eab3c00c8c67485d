/*
 * Maps OrderPaymentRuleSnapshot rows with plain BaseMapper operations only, one row per call.
 */
package com.pribedor.order.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.pribedor.order.data.OrderPaymentRuleSnapshot;

public interface OrderPaymentRuleSnapshotMapper extends BaseMapper<OrderPaymentRuleSnapshot> {
}
