package com.gloryfares.framework.mq.consumer;

import com.alibaba.rocketmq.client.consumer.DefaultMQPushConsumer;
import com.alibaba.rocketmq.client.consumer.listener.ConsumeConcurrentlyStatus;
import com.alibaba.rocketmq.client.consumer.listener.MessageListenerConcurrently;
import com.alibaba.rocketmq.common.message.MessageExt;
import com.gloryfares.framework.mq.GeneralMessage;
import com.gloryfares.framework.mq.MQRuntimeException;
import com.gloryfares.framework.mq.TopicTagAssemble;
import com.gloryfares.framework.mq.enums.MQConsumeStatus;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import lombok.AccessLevel;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the framework library's AbstractMQSyncConsumerConcurrently, which is not served here:
 * a RocketMQ push consumer, in a group named after the consumer's class, that subscribes to
 * getTopicAndTagExpress() and hands each GeneralMessage to doConsume. A message whose consumer throws
 * goes to handleMQException and is delivered again later. Set the name server and the other settings,
 * then call init().
 */
@Setter
public abstract class AbstractMQSyncConsumerConcurrently {

    private static final Logger logger = LoggerFactory.getLogger(AbstractMQSyncConsumerConcurrently.class);

    private String namesrvAddr;

    private String instanceName;

    private String pullIntervalInMillis;

    private Integer consumeThreadMin;

    private Integer consumeMessageBatchMaxSize;

    @Setter(AccessLevel.NONE)
    private DefaultMQPushConsumer consumer;

    public abstract MQConsumeStatus doConsume(GeneralMessage msg) throws MQRuntimeException;

    public abstract TopicTagAssemble getTopicAndTagExpress();

    public abstract void handleMQException(GeneralMessage msg);

    public void init() {
        TopicTagAssemble topicTag = getTopicAndTagExpress();
        consumer = new DefaultMQPushConsumer(getClass().getSimpleName());
        consumer.setNamesrvAddr(namesrvAddr);
        consumer.setInstanceName(instanceName);
        consumer.setPullInterval(Long.parseLong(pullIntervalInMillis));
        consumer.setConsumeThreadMin(consumeThreadMin);
        consumer.setConsumeMessageBatchMaxSize(consumeMessageBatchMaxSize);
        consumer.registerMessageListener((MessageListenerConcurrently) (msgs, context) -> {
            for (MessageExt messageExt : msgs) {
                GeneralMessage msg = null;
                try {
                    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(messageExt.getBody()))) {
                        msg = (GeneralMessage) in.readObject();
                    }
                    if (doConsume(msg) != MQConsumeStatus.SUCCESS) {
                        return ConsumeConcurrentlyStatus.RECONSUME_LATER;
                    }
                } catch (Exception e) {
                    logger.error("consume failed, msgId {}", messageExt.getMsgId(), e);
                    handleMQException(msg);
                    return ConsumeConcurrentlyStatus.RECONSUME_LATER;
                }
            }
            return ConsumeConcurrentlyStatus.CONSUME_SUCCESS;
        });
        try {
            consumer.subscribe(topicTag.getTopic(), topicTag.getTag());
            consumer.start();
        } catch (Exception e) {
            throw new MQRuntimeException(e);
        }
    }

    public void destroy() {
        consumer.shutdown();
    }
}
