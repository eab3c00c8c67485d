/*
 * Cancels orders named in OrderTimeoutCancel messages. For each message the biz value is read as
 * an OrderTimeoutCancelWrapper, and the order is loaded by its number through
 * DoOperationalDbProcess. An order still in CREATED_SUCCESSFULLY is written back as ORDER_CANCEL.
 * It mirrors OrderStatusPayCallbackConsumer step for step, differing only in the subscribed topic
 * and tag and in the status it writes.
 */
package com.pribedor.order.service.impl.mq.consumer;

import cn.hutool.core.date.DateUtil;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.gloryfares.framework.mq.GeneralMessage;
import com.gloryfares.framework.mq.MQRuntimeException;
import com.gloryfares.framework.mq.TopicTagAssemble;
import com.gloryfares.framework.mq.consumer.AbstractMQSyncConsumerConcurrently;
import com.gloryfares.framework.mq.enums.MQConsumeStatus;
import com.pribedor.order.data.OrderGeneral;
import com.pribedor.order.domain.process.DoOperationalDbProcess;
import com.pribedor.order.domain.wrapper.OrderTimeoutCancelWrapper;
import com.pribedor.order.domain.wrapper.OrderWrapper;

import java.util.Objects;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Consumes "OrderTimeoutCancel"/"OrderTimeout" messages and cancels orders still in
 * CREATED_SUCCESSFULLY; created as the "orderTimeoutCancelConsumer" bean.
 */
public class OrderTimeoutCancelConsumer extends AbstractMQSyncConsumerConcurrently implements InitializingBean, DisposableBean {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(OrderTimeoutCancelConsumer.class);

    /**
     * Like the other settings below, this is resolved from a property with no default, so the bean
     * fails to build if the key is absent.
     */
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

    /**
     * Used both to load the order and to write the cancellation.
     */
    @Autowired
    private DoOperationalDbProcess doOperationalDbProcess;

    /**
     * Fields are still unset here; they are only read in init.
     */
    public OrderTimeoutCancelConsumer() {
        LogUtil.info(logger, "OrderTimeoutCancelConsumer ... ");
    }


    @Override
    public MQConsumeStatus doConsume(GeneralMessage msg) throws MQRuntimeException {
        LogUtil.info(logger, "OrderTimeoutCancelConsumer ...doConsume:{0}", msg);
        // A biz value of another type makes this cast throw; the order number is passed on to the
        // lookup without a null check.
        OrderTimeoutCancelWrapper bizValue = (OrderTimeoutCancelWrapper) msg.getBizValue();
        // Reused for the update, so the write targets the same order number that was looked up.
        OrderWrapper orderWrapper = OrderWrapper.builder().orderNo(bizValue.getOrderNo()).build();
        OrderGeneral orderGeneral = doOperationalDbProcess.getOrderGeneral(orderWrapper);
        // An order that no longer exists is acknowledged with SUCCESS, so the message is not
        // treated as failed.
        if (orderGeneral == null){
            LogUtil.warn(logger, "OrderTimeoutCancelConsumer 订单为空。。。 ");
            return MQConsumeStatus.SUCCESS;
        }
        // Only logs; an already cancelled order also fails the next check, so this message writes
        // nothing.
        if (Objects.equals(orderGeneral.getOrderStatus(), "ORDER_CANCEL")){
            LogUtil.warn(logger, "OrderTimeoutCancelConsumer 订单已取消，无需操作。。。 ");
        }
        if (Objects.equals(orderGeneral.getOrderStatus(), "CREATED_SUCCESSFULLY")){
            LogUtil.warn(logger, "OrderTimeoutCancelConsumer 修改订单状态为已取消 ");
            // The lookup wrapper now also carries status CREATED_SUCCESSFULLY and type CASE_TWO,
            // the same values the pay-callback consumer sends. The new record sets ORDER_CANCEL,
            // the message's user id as updater and the current time.
            doOperationalDbProcess.updateGeneral(orderWrapper.setOrderStatus("CREATED_SUCCESSFULLY").setType("CASE_TWO")
                    .setOrderGeneral((OrderGeneral.builder()
                            .updateUserId(bizValue.getUserId())
                            .orderStatus("ORDER_CANCEL")
                            .updateTime(DateUtil.date())
                            .build())));
        }
        // Returned whether or not a cancellation was written; any other status leaves the order
        // unchanged.
        return MQConsumeStatus.SUCCESS;
    }

    @Override
    public TopicTagAssemble getTopicAndTagExpress() {
        TopicTagAssemble ttAssemble = new TopicTagAssemble();
        ttAssemble.setTopic("OrderTimeoutCancel");// 这个就是我们实际的topic的名字 对应的是我们要消费哪一个逻辑队列的消息。
        ttAssemble.setTag("OrderTimeout");// 对应的是tag消息有一个二级分类 我们可以指定tag名字 指定这个队列里面哪一类消息
        return ttAssemble;
    }

    @Override
    public void handleMQException(GeneralMessage msg) {
        LogUtil.info(logger, "OrderTimeoutCancelConsumer ...handleMQException:{0}", msg);

    }

    /**
     * Empty; start-up work is in init, which the bean definition names as its init method.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
    }

    /**
     * Properties are handed to the base class before super.init(), so they are in place when it
     * initialises.
     */
    @Override
    public void init() {
        setNamesrvAddr(namesrvAddr);
        setInstanceName(consumerInstanceName);
        setPullIntervalInMillis(pullIntervalInMillis);
        setConsumeThreadMin(consumeThreadMin);
        setConsumeMessageBatchMaxSize(consumeMessageBatchMaxSize);
        super.init();
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
