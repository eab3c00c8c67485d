/*
 * Receives every OrderEvent published in the Spring context and logs the expected name next to the
 * actual one. Events not named REQUEST_SUPPLIER are ignored, and the message of a matching event
 * is parsed as JSON into an OrderWrapper.
 */
package com.pribedor.order.domain.orderevent;

import cn.hutool.json.JSONUtil;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.pribedor.order.domain.wrapper.OrderWrapper;

import java.util.Objects;

import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * 订单
 */
@Component
public class OrderListener {
    private final CommonLogger logger = CommonLoggerFactory.getLogger(OrderListener.class);

    @EventListener
    public void handleRequestEvent(OrderEvent event) {
        LogUtil.info(logger, "handleRequestEvent-EVENTNAME: {0} ,event.getEventName() :{1}", "REQUEST_SUPPLIER", event.getEventName());
        // Objects.equals treats a null event name as a mismatch, so such events return here
        // without error.
        if (!Objects.equals("REQUEST_SUPPLIER", event.getEventName())) {
            return;
        }
        OrderWrapper orderWrapper = JSONUtil.toBean(event.getEventMsg(), OrderWrapper.class);
    }
}
