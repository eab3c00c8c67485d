package com.gloryfares.framework.core.log;

import java.text.MessageFormat;

/**
 * Stand-in for the framework library's LogUtil, which is not served here: logs a
 * {@link MessageFormat} pattern ({0}, {1} ...) through slf4j; an error's last argument, when it is a
 * Throwable, is logged with its stack trace.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void info(CommonLogger logger, String pattern, Object... args) {
        if (logger.getLogger().isInfoEnabled()) {
            logger.getLogger().info(MessageFormat.format(pattern, args));
        }
    }

    public static void warn(CommonLogger logger, String pattern, Object... args) {
        logger.getLogger().warn(MessageFormat.format(pattern, args));
    }

    public static void error(CommonLogger logger, String pattern, Object... args) {
        Object last = args.length == 0 ? null : args[args.length - 1];
        logger.getLogger().error(MessageFormat.format(pattern, args), last instanceof Throwable ? (Throwable) last : null);
    }
}
