package com.gloryfares.framework.mq.producer;

import com.gloryfares.framework.mq.GeneralMessage;
import com.gloryfares.framework.mq.MQSendResult;

/**
 * Stand-in for the framework library's MQProducer, which is not served here.
 */
public interface MQProducer {

    MQSendResult sendMessage(String topic, String tag, GeneralMessage msg);
}
