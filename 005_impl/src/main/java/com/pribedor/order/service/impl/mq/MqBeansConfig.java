package com.pribedor.order.service.impl.mq;

import com.pribedor.order.service.impl.mq.consumer.OrderTimeoutCancelConsumer;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the timeout-cancel consumer as a bean; OrderStatusPayCallbackConsumer is not declared
 * here.
 */
@Configuration
public class MqBeansConfig {


    /**
     * 定义 OrderConsumer生成 的bean
     */
    @Bean(name = "orderConsumer", initMethod = "init", destroyMethod = "destroy")
    public OrderTimeoutCancelConsumer orderConsumer() {
        return new OrderTimeoutCancelConsumer();
    }

}
