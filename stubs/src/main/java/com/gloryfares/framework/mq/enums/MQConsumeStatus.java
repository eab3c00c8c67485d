package com.gloryfares.framework.mq.enums;

/**
 * Stand-in for the framework library's MQConsumeStatus, which is not served here: a message consumed
 * for good. A consumer that throws has the message delivered again later.
 */
public enum MQConsumeStatus {
    SUCCESS
}
