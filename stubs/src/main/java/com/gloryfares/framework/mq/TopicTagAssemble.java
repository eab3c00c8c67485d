package com.gloryfares.framework.mq;

import lombok.Data;

/**
 * Stand-in for the framework library's TopicTagAssemble, which is not served here: the topic and the
 * tag expression that a consumer subscribes to.
 */
@Data
public class TopicTagAssemble {

    private String topic;

    private String tag;
}
