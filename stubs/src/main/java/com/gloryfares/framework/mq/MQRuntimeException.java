package com.gloryfares.framework.mq;

/**
 * Stand-in for the framework library's MQRuntimeException, which is not served here: a message that
 * could not be sent or read.
 */
public class MQRuntimeException extends RuntimeException {

    public MQRuntimeException(Throwable cause) {
        super(cause);
    }
}
