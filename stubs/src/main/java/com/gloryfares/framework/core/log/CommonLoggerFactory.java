package com.gloryfares.framework.core.log;

import org.slf4j.LoggerFactory;

/**
 * Stand-in for the framework library's CommonLoggerFactory, which is not served here.
 */
public final class CommonLoggerFactory {

    private CommonLoggerFactory() {
    }

    public static CommonLogger getLogger(Class<?> clazz) {
        return new CommonLogger(LoggerFactory.getLogger(clazz));
    }
}
