package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;

/**
 * 航程路线
 */
public class OrderRouting extends BaseModel {
}
