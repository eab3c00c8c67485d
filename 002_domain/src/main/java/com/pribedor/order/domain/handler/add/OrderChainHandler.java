/*
 * Builds the order-creation chain once at startup and runs it per request. Spring injects every
 * AbstractOrderChainHandler bean sorted by @Order, the post-construct step links each to the next,
 * and executionChain enters at the first with an empty result that the handlers fill in turn.
 */
package com.pribedor.order.domain.handler.add;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.gloryfares.framework.core.runtime.CommonRuntimeException;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.enumcode.CodeEnum;
import com.pribedor.order.model.resp.OrderGenerateWrapper;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

/**
 * 订单生成 处理链
 */
@Component
public class OrderChainHandler {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(OrderChainHandler.class);
    @Autowired
    private List<AbstractOrderChainHandler> chain;
    private AbstractOrderChainHandler firstHandler;

    @PostConstruct
    private void constructChain() {
        // No handlers means no chain to run, so bean creation fails at startup rather than on the
        // first order.
        if (chain == null || chain.size() == 0) {
            throw new CommonRuntimeException(CodeEnum.ORDER_FLOW_PROCESS_EXCEPTION.getCode(), CodeEnum.ORDER_FLOW_PROCESS_EXCEPTION.getMsg());
        }
        firstHandler = chain.get(0);
        for (int i = 0; i < chain.size(); i++) {
            // The last handler gets a null successor, so its doNextHandler returns the result and
            // ends the chain.
            if (i == chain.size() - 1) {
                chain.get(i).setNextHandler(null);
            } else {
                chain.get(i).setNextHandler(chain.get(i + 1));
            }
        }
        LogUtil.info(logger, "OrderChainHandler-加载完成 ... ");
    }

    /**
     * 依次执行处理器中的内容
     *
     * @return 生单结果
     */
    public OrderGenerateWrapper executionChain(OrderWrapper orderWrapper, StopWatch stopWatch) {
        // Each request gets a fresh empty result; exceptions from any handler propagate to the
        // caller.
        return firstHandler.doFilter(orderWrapper, OrderGenerateWrapper.builder().build(), stopWatch);
    }


}
