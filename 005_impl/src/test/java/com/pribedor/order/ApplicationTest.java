package com.pribedor.order;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.pribedor.order.service.OrderCoreProcessService;
import com.pribedor.provider.aggregator.service.impl.FlightOrderServiceImpl;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;

/**
 * The program as it starts, against the servers that services.sh starts. Every test class extends
 * this one, so that they share one program: one Dubbo port, one set of MQ consumers.
 */
@SpringBootTest
public abstract class ApplicationTest {

    /**
     * A spy runs the real FlightOrderServiceImpl but lets a test stub or verify single calls.
     */
    @SpyBean
    protected FlightOrderServiceImpl flightOrderService;

    protected static OrderCoreProcessService remoteOrderService() {
        // The version must match the one the service is exported under, or no provider is found.
        return OrderRequests.reference(OrderCoreProcessService.class, "1.0.0");
    }

    /**
     * Uses the raw column name, so it must match the table's order_no column as written.
     */
    protected static <T> QueryWrapper<T> byOrderNo(String orderNo) {
        return new QueryWrapper<T>().eq("order_no", orderNo);
    }
}
