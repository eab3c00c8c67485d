package com.gloryfares.framework.core.enums;

/**
 * Stand-in for the framework library's CommonEnum, which is not served here: the common result codes.
 */
public enum CommonEnum {
    SUCCESS(0),
    INTERNAL_SERVER_ERROR(500);

    private final int code;

    CommonEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
