/*
 * Price-validation step, first in the order-creation chain: it runs the "priceMatch" check on the
 * request and then passes on the same request and result. If the check throws, the stopwatch task
 * is left running and no later handler runs.
 */
package com.pribedor.order.domain.handler.add;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.pribedor.order.domain.process.DoValidProcess;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.resp.OrderGenerateWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

@Component
@Order(100)
public class PriceOrderChainHandler extends AbstractOrderChainHandler<OrderWrapper, OrderGenerateWrapper> {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(PriceOrderChainHandler.class);
    @Autowired
    private DoValidProcess doValidProcess;

    @Override
    protected OrderGenerateWrapper doFilter(OrderWrapper orderWrapper, OrderGenerateWrapper generateResp, StopWatch stopWatch) {

        //校验 订单请求是否匹配
        stopWatch.start("PriceOrderChainHandler");

        LogUtil.info(logger, "PriceOrderChainHandler-doFilter ... ");

        //验价校验

        doValidProcess.valid("priceMatch", orderWrapper);


        // Stopped before delegating because a Spring StopWatch rejects a new start while a task is
        // running.
        stopWatch.stop();
        return doNextHandler(orderWrapper, generateResp, stopWatch);
    }


}
