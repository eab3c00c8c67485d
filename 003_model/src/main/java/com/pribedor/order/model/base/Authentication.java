package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;

/**
 * 调用方认证信息
 */
public class Authentication extends BaseModel {
}
