package com.gloryfares.framework.mq.enums;

/**
 * Stand-in for the framework library's MQDelayEnum, which is not served here: the broker's delay level
 * of a message, whose length the broker's messageDelayLevel sets.
 */
public enum MQDelayEnum {
    DELAY_LEVEL11(11);

    private final int level;

    MQDelayEnum(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
