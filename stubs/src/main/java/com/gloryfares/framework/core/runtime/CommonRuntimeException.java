package com.gloryfares.framework.core.runtime;

/**
 * Stand-in for the framework library's CommonRuntimeException, which is not served here: a runtime
 * exception that carries a business error code.
 */
public class CommonRuntimeException extends RuntimeException {

    private final int errorCode;

    public CommonRuntimeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
