package com.gloryfares.framework.core.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the framework library's JavaEnumUtils, which is not served here: a registry of enum
 * constants under keys of their own.
 */
public final class JavaEnumUtils {

    private static final Map<String, Object> ENUMS = new ConcurrentHashMap<>();

    private JavaEnumUtils() {
    }

    public static void put(String key, Object value) {
        ENUMS.put(key, value);
    }

    public static Object get(String key) {
        return ENUMS.get(key);
    }
}
