package com.gloryfares.framework.mq;

import com.alibaba.rocketmq.client.producer.SendStatus;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Stand-in for the framework library's MQSendResult, which is not served here: how the broker took a
 * sent message.
 */
@Data
@AllArgsConstructor
public class MQSendResult {

    private SendStatus sendStatus;
}
