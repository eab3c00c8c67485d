/*
 * Detail chain link placed by @Order(100): it loads the order's general data into the shared
 * wrapper through doOperationalDbProcess, times that lookup on the shared stop watch, then hands
 * the wrapper on to the next link.
 */
package com.pribedor.order.domain.handler.detail;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.pribedor.order.domain.process.DoOperationalDbProcess;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.resp.OrderQueyDetailWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

@Component
@Order(100)
public class GetDetailChainHandler extends AbstractDetailChainHandler<OrderWrapper, OrderQueyDetailWrapper> {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(GetDetailChainHandler.class);
    @Autowired
    private DoOperationalDbProcess doOperationalDbProcess;

    @Override
    protected OrderQueyDetailWrapper doFilter(OrderWrapper orderWrapper, OrderQueyDetailWrapper orderQueyDetailWrapper, StopWatch stopWatch) {
        // A StopWatch runs only one task at a time, so this start must be matched by the stop
        // below before the next handler starts its own; if the lookup throws, this task stays
        // running.
        stopWatch.start("GetDetailChainHandlerr-doFilter");
        LogUtil.info(logger, "GetDetailChainHandler-doFilter ... ");
        ///查询订单通用信息
        doOperationalDbProcess.getOrderGeneral(orderWrapper, orderQueyDetailWrapper);
        stopWatch.stop();
        ///业务流转
        return doNextHandler(orderWrapper, orderQueyDetailWrapper, stopWatch);
    }
}
