/*
 * Links every detail handler bean into one chain at startup and runs that chain per request.
 * Spring injects the handlers as a list sorted by their @Order values. After injection,
 * constructChain wires each handler to its successor once. executionChain then starts the first
 * handler with a fresh wrapper whose lists are all empty.
 */
package com.pribedor.order.domain.handler.detail;

import cn.hutool.core.collection.ListUtil;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.gloryfares.framework.core.runtime.CommonRuntimeException;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.base.Ticket;
import com.pribedor.order.model.enumcode.CodeEnum;
import com.pribedor.order.model.resp.OrderQueyDetailWrapper;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

@Component
public class DetailChainHandler {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(DetailChainHandler.class);
    @Autowired
    private List<AbstractDetailChainHandler> chain;

    private AbstractDetailChainHandler firstHandler;

    @PostConstruct
    private void constructChain() {
        // An empty or missing list leaves no first link, so startup fails with the flow-process
        // error instead of failing later on the first request.
        if (chain == null || chain.size() == 0) {
            throw new CommonRuntimeException(CodeEnum.ORDER_DETAIL_FLOW_PROCESS_EXCEPTION.getCode(), CodeEnum.ORDER_DETAIL_FLOW_PROCESS_EXCEPTION.getMsg());
        }
        firstHandler = chain.get(0);
        for (int i = 0; i < chain.size(); i++) {
            // The last link gets null, so its doNextHandler returns the wrapper; with a single
            // handler, that handler is both first and last.
            if (i == chain.size() - 1) {
                chain.get(i).setNextHandler(null);
            } else {
                chain.get(i).setNextHandler(chain.get(i + 1));
            }
        }
        LogUtil.info(logger, "DetailChainHandler-加载完成 ... ");
    }

    public OrderQueyDetailWrapper executionChain(OrderWrapper orderWrapper, StopWatch stopWatch) {
        // Every list, including those inside the ticket, starts empty and non-null as a mutable
        // list, so handlers down the chain can add entries directly.
        return firstHandler.doFilter(orderWrapper, OrderQueyDetailWrapper.builder()
                .journeys(ListUtil.list(false))
                .journeyPassengers(ListUtil.list(false))
                .ancillaries(ListUtil.list(false))
                .services(ListUtil.list(false))
                .promotions(ListUtil.list(false))
                .ticketDto(Ticket.builder().prices(ListUtil.list(false))
                        .availables(ListUtil.list(false))
                        .issueTickets(ListUtil.list(false))
                        .penalties(ListUtil.list(false)).build())
                .build(), stopWatch);
    }
}
