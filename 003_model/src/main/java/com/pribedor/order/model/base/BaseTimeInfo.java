package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;

/**
 * 时间信息
 */
public class BaseTimeInfo extends BaseModel {
}
