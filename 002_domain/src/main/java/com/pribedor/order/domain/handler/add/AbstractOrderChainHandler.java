package com.pribedor.order.domain.handler.add;

import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.resp.OrderGenerateWrapper;

import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

@Component
public abstract class AbstractOrderChainHandler<T, R> {

    private AbstractOrderChainHandler nextHandler;

    /**
     * Generic form of the node step. Concrete handlers implement the typed doFilter declared
     * below.
     */
    abstract R doFilter(T orderInfo, R result, StopWatch stopWatch);

    /**
     *  下一个流程 节点
     * @param orderInfo  请求参数
     * @param result     返回响应
     * @param stopWatch  请求耗时
     * @return 下一个节点的处理结果,没有下一个节点时返回当前结果
     */
    protected R doNextHandler(T orderInfo, R result, StopWatch stopWatch) {
        // The last node in the chain has no successor, so its own result becomes the chain's final
        // result.
        if (this.nextHandler == null) {
            return result;
        }
        return (R) this.nextHandler.doFilter(orderInfo, result, stopWatch);
    }

    public void setNextHandler(AbstractOrderChainHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    /**
     * 当前节点的处理逻辑
     * @param requestData 订单请求
     * @param obj         生单结果
     * @param stopWatch   请求耗时
     * @return 生单结果
     */
    protected abstract OrderGenerateWrapper doFilter(OrderWrapper requestData, OrderGenerateWrapper obj, StopWatch stopWatch);
}
