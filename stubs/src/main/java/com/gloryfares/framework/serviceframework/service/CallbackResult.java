package com.gloryfares.framework.serviceframework.service;

import com.gloryfares.framework.core.result.ResultStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Stand-in for the framework library's CallbackResult, which is not served here: whether a step of
 * the service template succeeded, its result code and its business object.
 */
@Getter
@AllArgsConstructor
public class CallbackResult<T> {

    private final boolean success;

    private final int resultCode;

    private final T businessObject;

    public static <T> CallbackResult<T> success() {
        return new CallbackResult<>(true, ResultStatusEnum.SUCCESS.getCode(), null);
    }

    public static <T> CallbackResult<T> success(int resultCode, T businessObject) {
        return new CallbackResult<>(true, resultCode, businessObject);
    }

    public static <T> CallbackResult<T> failure(int resultCode) {
        return new CallbackResult<>(false, resultCode, null);
    }
}
