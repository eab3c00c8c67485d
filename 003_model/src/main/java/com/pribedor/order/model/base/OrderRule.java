package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;

/**
 * 价格特殊规则
 */
public class OrderRule extends BaseModel {
}
