/*
 * Wraps an event name and message in an OrderEvent with this bean as its source and publishes it
 * through Spring's ApplicationEventPublisher, where listeners such as OrderListener receive it by
 * type.
 */
package com.pribedor.order.domain.orderevent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Component;

/**
 * 发布订单
 */
@Component
public class OrderPublisher {
    private static final Logger log = LoggerFactory.getLogger(OrderPublisher.class);
    @Autowired
    private ApplicationEventPublisher eventPublisher;

    public void publish(String eventName, String eventMsg) {
        eventPublisher.publishEvent(new OrderEvent(this, eventName, eventMsg));
    }
}
