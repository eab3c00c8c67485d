package com.gloryfares.framework.core.result;

/**
 * Stand-in for the framework library's ResultStatusEnum, which is not served here: the result code of
 * a service call that succeeded.
 */
public enum ResultStatusEnum {
    SUCCESS(0);

    private final int code;

    ResultStatusEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
