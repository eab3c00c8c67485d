/*
 * Consumes order messages from a RocketMQ name server. The subscription is fixed to topic
 * C_ORDER_CREATE_INFO with tag PAY_CALLBACK_TAG. Each delivered message is logged and acknowledged
 * as SUCCESS, and messages passed to handleMQException are logged as errors. Connection and thread
 * settings come from Spring properties and are handed to the base consumer in init(), which must
 * run after injection so that the fields are filled.
 */
package com.pribedor.order.service.impl.mq.consumer;

import com.gloryfares.framework.mq.GeneralMessage;
import com.gloryfares.framework.mq.MQRuntimeException;
import com.gloryfares.framework.mq.TopicTagAssemble;
import com.gloryfares.framework.mq.consumer.AbstractMQSyncConsumerConcurrently;
import com.gloryfares.framework.mq.enums.MQConsumeStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;

public class OrderConsumer extends AbstractMQSyncConsumerConcurrently implements InitializingBean,DisposableBean {

    private Logger logger = LoggerFactory.getLogger(OrderConsumer.class);

    @Value("${rocketmq.namesrv.addr}")
    private String namesrvAddr;

    @Value("${rocketmq.consumer.instance.name}")
    private String consumerInstanceName;

    @Value("${rocketmq.consumer.pullIntervalInMillis}")
    private String pullIntervalInMillis;

    @Value("${rocketmq.consumer.consumeThreadMin}")
    private Integer consumeThreadMin;

    @Value("${rocketmq.consumer.consumeMessageBatchMaxSize}")
    private Integer consumeMessageBatchMaxSize;

    public OrderConsumer() {
        logger.info("OrderConsumer");
    }

    @Override
    public MQConsumeStatus doConsume(GeneralMessage msg) throws MQRuntimeException {
        // Every message is acknowledged whatever its content, and SUCCESS is returned once the log
        // line is written.
        logger.info("doConsume msg {}", msg);
        return MQConsumeStatus.SUCCESS;
    }

    @Override
    public TopicTagAssemble getTopicAndTagExpress() {
        // A new assembly is built on each call, pairing one topic with one tag expression.
        TopicTagAssemble ttAssemble = new TopicTagAssemble();
        ttAssemble.setTopic("C_ORDER_CREATE_INFO");
        ttAssemble.setTag("PAY_CALLBACK_TAG");
        return ttAssemble;
    }

    @Override
    public void handleMQException(GeneralMessage msg) {
        logger.error("msg {}", msg);
    }

    @Override
    public void afterPropertiesSet() throws Exception {

    }

    @Override
    public void init() {
        this.setNamesrvAddr(namesrvAddr);
        this.setInstanceName(consumerInstanceName);
        this.setPullIntervalInMillis(pullIntervalInMillis);
        this.setConsumeThreadMin(consumeThreadMin);
        this.setConsumeMessageBatchMaxSize(consumeMessageBatchMaxSize);

        super.init();
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
