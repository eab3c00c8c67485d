package com.gloryfares.framework.mq.producer.impl;

import com.alibaba.rocketmq.client.producer.DefaultMQProducer;
import com.alibaba.rocketmq.client.producer.SendResult;
import com.alibaba.rocketmq.common.message.Message;
import com.gloryfares.framework.mq.GeneralMessage;
import com.gloryfares.framework.mq.MQRuntimeException;
import com.gloryfares.framework.mq.MQSendResult;
import com.gloryfares.framework.mq.producer.MQProducer;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import lombok.AccessLevel;
import lombok.Setter;

/**
 * Stand-in for the framework library's GeneralMQProducer, which is not served here: sends a
 * GeneralMessage, serialized, through the RocketMQ client, with its delay level. Set the name server,
 * instance name and group, then call init().
 */
@Setter
public class GeneralMQProducer implements MQProducer {

    private String namesrvAddr;

    private String instanceName;

    private String group;

    @Setter(AccessLevel.NONE)
    private DefaultMQProducer producer;

    public void init() {
        producer = new DefaultMQProducer(group);
        producer.setNamesrvAddr(namesrvAddr);
        producer.setInstanceName(instanceName);
        try {
            producer.start();
        } catch (Exception e) {
            throw new MQRuntimeException(e);
        }
    }

    public void destroy() {
        producer.shutdown();
    }

    @Override
    public MQSendResult sendMessage(String topic, String tag, GeneralMessage msg) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(body)) {
                out.writeObject(msg);
            }
            Message message = new Message(topic, tag, body.toByteArray());
            if (msg.getDelayEnum() != null) {
                message.setDelayTimeLevel(msg.getDelayEnum().getLevel());
            }
            SendResult result = producer.send(message);
            return new MQSendResult(result.getSendStatus());
        } catch (Exception e) {
            throw new MQRuntimeException(e);
        }
    }
}
