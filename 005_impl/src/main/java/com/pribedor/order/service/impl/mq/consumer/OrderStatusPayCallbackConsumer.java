/*
 * Marks an order as paid when a pay-callback message arrives. Each message's biz value is read as
 * an OrderTimeoutCancelWrapper, and its order number is used to load the order through
 * DoOperationalDbProcess. Only an order still in CREATED_SUCCESSFULLY is written back with status
 * PAID. A missing order or any other status is only logged, and each call that finishes returns
 * SUCCESS. Connection and thread settings come from Spring properties and are applied in init
 * before the base consumer starts.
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
import com.pribedor.order.domain.constant.OrderBizConstant;
import com.pribedor.order.domain.process.DoOperationalDbProcess;
import com.pribedor.order.domain.wrapper.OrderTimeoutCancelWrapper;
import com.pribedor.order.domain.wrapper.OrderWrapper;

import java.util.Objects;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class OrderStatusPayCallbackConsumer extends AbstractMQSyncConsumerConcurrently implements InitializingBean, DisposableBean {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(OrderStatusPayCallbackConsumer.class);

    /**
     * This and the four settings below use placeholders without defaults, so a missing property
     * stops the bean from being created.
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

    @Autowired
    private DoOperationalDbProcess doOperationalDbProcess;

    /**
     * Runs before Spring injects the fields, so none of the settings are available yet.
     */
    public OrderStatusPayCallbackConsumer() {
        LogUtil.info(logger, "OrderStatusPayCallbackConsumer ... ");
    }


    @Override
    public MQConsumeStatus doConsume(GeneralMessage msg) throws MQRuntimeException {
        LogUtil.info(logger, "OrderStatusPayCallbackConsumer ...doConsume:{0} ", msg);
        // The message's biz value must be an OrderTimeoutCancelWrapper; any other type makes the
        // cast throw before the order is looked up.
        OrderTimeoutCancelWrapper bizValue = (OrderTimeoutCancelWrapper) msg.getBizValue();
        // This wrapper holds only the order number and is reused for the update below, so the
        // lookup and the write target the same order.
        OrderWrapper orderWrapper = OrderWrapper.builder().orderNo(bizValue.getOrderNo()).build();
        OrderGeneral orderGeneral = doOperationalDbProcess.getOrderGeneral(orderWrapper);
        // An unknown order is acknowledged with SUCCESS rather than a retry status.
        if (orderGeneral == null){
            LogUtil.warn(logger, "OrderStatusPayCallbackConsumer 订单为空。。。 ");
            return MQConsumeStatus.SUCCESS;
        }
        // Logs only and does not return, but a cancelled order cannot match the
        // CREATED_SUCCESSFULLY check below, so nothing is written.
        if (Objects.equals(orderGeneral.getOrderStatus(), "ORDER_CANCEL")){
            LogUtil.warn(logger, "OrderStatusPayCallbackConsumer 订单已取消，无需操作。。。 ");
        }
        if (Objects.equals(orderGeneral.getOrderStatus(), bizValue.getOrderNo())){
            LogUtil.warn(logger, "OrderStatusPayCallbackConsumer 订单已取消，无需操作。。。 ");
        }
        if (Objects.equals(orderGeneral.getPayTime(), bizValue.getOrderNo())){
            LogUtil.warn(logger, "OrderStatusPayCallbackConsumer 订单已取消，无需操作。。。 ");
        }
        // This is the only branch that writes; an order found in any other status is left
        // unchanged.
        if (Objects.equals(orderGeneral.getOrderStatus(), "CREATED_SUCCESSFULLY")){
            LogUtil.warn(logger, "OrderStatusPayCallbackConsumer 修改订单支付状态。。。 ");
            // The wrapper's status and type ("CASE_TWO") select the update path; the new record
            // sets orderStatus to PAID and stamps the updater and the time.
            doOperationalDbProcess.updateGeneral(orderWrapper.setOrderStatus("CREATED_SUCCESSFULLY").setType("CASE_TWO")
                    .setOrderGeneral((OrderGeneral.builder()
                            .updateUserId(bizValue.getUserId())
                            .orderStatus(OrderBizConstant.PAID)
                            .updateTime(DateUtil.date())
                            .build())));
        }
        // Reached whether or not an update ran.
        return MQConsumeStatus.SUCCESS;
    }

    @Override
    public TopicTagAssemble getTopicAndTagExpress() {
        TopicTagAssemble ttAssemble = new TopicTagAssemble();
        ttAssemble.setTopic("OrderStatusPayCallback");// 这个就是我们实际的topic的名字 对应的是我们要消费哪一个逻辑队列的消息。
        ttAssemble.setTag("OrderStatus");// 对应的是tag消息有一个二级分类 我们可以指定tag名字 指定这个队列里面哪一类消息
        return ttAssemble;
    }

    /**
     * Only logs the failed message; no order state is changed.
     */
    @Override
    public void handleMQException(GeneralMessage msg) {
        LogUtil.info(logger, "OrderStatusPayCallbackConsumer ...handleMQException:{0}", msg);

    }

    /**
     * Left empty; Spring calls it before the bean's named init method, which is where the start-up
     * work is done.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
    }

    /**
     * The setters run before super.init(), so the injected settings are in place when the base
     * class initialises.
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
