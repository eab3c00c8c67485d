/*
 * Spring application event that carries an order event name and a message text, and records its
 * own creation time in milliseconds.
 */
package com.pribedor.order.domain.orderevent;

import java.io.Serializable;
import java.time.Clock;

import org.springframework.context.ApplicationEvent;

/**
 * 订单事件
 */
public class OrderEvent extends ApplicationEvent implements Serializable {
    private static final long serialVersionUID = 7099057708183571937L;


    private final long timestamp;


    private String eventName;

    private String eventMsg;

    public OrderEvent(Object source, String eventName, String eventMsg) {
        super(source);
        // Read from the system time here, separately from the timestamp the parent sets for
        // itself.
        this.timestamp = System.currentTimeMillis();
        this.eventName = eventName;
        this.eventMsg = eventMsg;
    }

    /**
     * With a clock given, both the parent's timestamp and this one come from that clock instead of
     * the system time.
     */
    public OrderEvent(Object source, Clock clock, String eventName, String eventMsg) {
        super(source, clock);
        this.eventName = eventName;
        this.timestamp = clock.millis();
        this.eventMsg = eventMsg;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventMsg() {
        return eventMsg;
    }
}
