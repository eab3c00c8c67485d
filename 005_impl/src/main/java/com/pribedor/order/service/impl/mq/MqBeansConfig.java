/*
 * Builds the order producer and consumers with plain constructors so that Spring owns them. For
 * OrderTimeoutCancelConsumer and OrderStatusPayCallbackConsumer, Spring fills the @Value and
 * @Autowired fields after construction and only then calls init, which passes those settings to
 * the consumer base class.
 */
package com.pribedor.order.service.impl.mq;

import com.pribedor.order.service.impl.mq.consumer.OrderConsumer;
import com.pribedor.order.service.impl.mq.consumer.OrderStatusPayCallbackConsumer;
import com.pribedor.order.service.impl.mq.consumer.OrderTimeoutCancelConsumer;
import com.pribedor.order.service.impl.mq.producer.OrderProducer;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the order producer and the timeout-cancel, pay-callback and order-create consumers as
 * beans, each started by its init and stopped by its destroy.
 */
@Configuration
public class MqBeansConfig {


    /**
     * 定义 OrderTimeoutCancelConsumer生成 的bean
     */
    @Bean(name = "orderTimeoutCancelConsumer", initMethod = "init", destroyMethod = "destroy")
    public OrderTimeoutCancelConsumer orderTimeoutCancelConsumer() {
        return new OrderTimeoutCancelConsumer();
    }

    @Bean(name = "orderProducer", initMethod = "init", destroyMethod = "destroy")
    public OrderProducer orderProducer() {
        return new OrderProducer();
    }

    @Bean(name = "orderStatusPayCallbackConsumer", initMethod = "init", destroyMethod = "destroy")
    public OrderStatusPayCallbackConsumer orderStatusPayCallbackConsumer() {
        return new OrderStatusPayCallbackConsumer();
    }

    /**
     * The bean is named orderCreateConsumer although its class is OrderConsumer, so lookups by
     * name must use orderCreateConsumer.
     */
    @Bean(name = "orderCreateConsumer", initMethod = "init", destroyMethod = "destroy")
    public OrderConsumer orderCreateConsumer() {
        return new OrderConsumer();
    }

}
