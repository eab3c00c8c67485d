package com.gloryfares.framework.core.log;

import org.slf4j.Logger;

/**
 * Stand-in for the framework library's CommonLogger, which is not served here: the slf4j logger of a
 * class.
 */
public class CommonLogger {

    private final Logger logger;

    CommonLogger(Logger logger) {
        this.logger = logger;
    }

    Logger getLogger() {
        return logger;
    }
}
