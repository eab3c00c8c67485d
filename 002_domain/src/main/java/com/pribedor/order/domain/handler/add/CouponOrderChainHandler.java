/*
 * Coupon step of the order-creation chain: it only times itself and logs, then hands the request
 * and result unchanged to the next handler. @Order(1000) places it after the price and stock steps
 * when Spring sorts the handler list.
 */
package com.pribedor.order.domain.handler.add;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.resp.OrderGenerateWrapper;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

@Component
@Order(1000)
public class CouponOrderChainHandler extends AbstractOrderChainHandler<OrderWrapper, OrderGenerateWrapper> {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(CouponOrderChainHandler.class);

    @Override
    public OrderGenerateWrapper doFilter(OrderWrapper orderWrapper, OrderGenerateWrapper generateResp, StopWatch stopWatch) {

        stopWatch.start("CouponOrderChainHandler");

        LogUtil.info(logger, "CouponOrderChainHandler-doFilter ... ");

        // Stopped before delegating because a Spring StopWatch throws if start is called while a
        // task is still running, and the next handler starts its own task.
        stopWatch.stop();
        return doNextHandler(orderWrapper, generateResp, stopWatch);
    }


}
