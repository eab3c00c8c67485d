/*
 * Base for one link in a chain of detail handlers: each subclass fills the shared wrapper in
 * doFilter and then passes the same order, wrapper and stop watch on through doNextHandler.
 */
package com.pribedor.order.domain.handler.detail;

import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.resp.OrderQueyDetailWrapper;

import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

@Component
public abstract class AbstractDetailChainHandler<T, R> {

    private AbstractDetailChainHandler nextHandler;

    abstract R doFilter(T orderInfo, R detailWrapper, StopWatch stopWatch);

    protected R doNextHandler(T orderInfo, R detailWrapper, StopWatch stopWatch) {
        // No next link ends the chain, so the wrapper as filled so far becomes the result.
        if (nextHandler == null) {
            return detailWrapper;
        }
        return (R) nextHandler.doFilter(orderInfo, detailWrapper, stopWatch);
    }

    public void setNextHandler(AbstractDetailChainHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    protected abstract OrderQueyDetailWrapper doFilter(OrderWrapper orderWrapper, OrderQueyDetailWrapper orderQueyDetailWrapper, StopWatch stopWatch);

}
