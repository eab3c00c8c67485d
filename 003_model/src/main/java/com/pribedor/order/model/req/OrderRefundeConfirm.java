package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;

/**
 * 订单退款确认
 */
public class OrderRefundeConfirm extends BaseModel {
}
