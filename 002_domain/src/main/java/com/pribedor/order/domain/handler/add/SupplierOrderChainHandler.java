/*
 * Supplier step of order creation: it encapsulates purchase data under "CASE_TWO", writes the
 * supplier stock, then for each supplier wrapper places an order with the remote flight order
 * service and updates the batch supplier stock. The remote call's result is not read, and an
 * exception from it ends the loop with earlier suppliers already ordered. It shares order value
 * 3000 with the final result handler.
 */
package com.pribedor.order.domain.handler.add;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.pribedor.order.domain.orderevent.OrderPublisher;
import com.pribedor.order.domain.process.DoEncapsulatingDataProcess;
import com.pribedor.order.domain.process.DoOperationalDbProcess;
import com.pribedor.order.domain.wrapper.OrderSupplierWrapper;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.resp.OrderGenerateWrapper;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.OrderRequest;
import com.pribedor.provider.aggregator.service.FlightOrderService;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

@Component
@Order(3000)
public class SupplierOrderChainHandler extends AbstractOrderChainHandler<OrderWrapper, OrderGenerateWrapper> {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(SupplierOrderChainHandler.class);
    @Autowired
    private OrderPublisher publisher;
    @Autowired
    private DoEncapsulatingDataProcess doEncapsulatingDataProcess;
    @Autowired
    private DoOperationalDbProcess doOperationalDbProcess;
    /**
     * With check = false, Dubbo does not fail startup when no provider is available; the version
     * must match the provider's.
     */
    @DubboReference(check = false, version = "1.0.0")
    private FlightOrderService flightOrderService;

    @Override
    protected OrderGenerateWrapper doFilter(OrderWrapper orderWrapper, OrderGenerateWrapper generateResp, StopWatch stopWatch) {
        stopWatch.start("SupplierOrderChainHandler");

        LogUtil.info(logger, "SupplierOrderChainHandler-doFilter ... ");

        // 【对象赋值】 采购单
        doEncapsulatingDataProcess.encapsulatingData("CASE_TWO", orderWrapper);

        // Supplier stock is written before any remote call, so it exists even if a supplier order
        // later fails.
        doOperationalDbProcess.putIntoSupplierStock(orderWrapper);


        // One remote order per supplier wrapper; an empty list skips ordering and goes straight to
        // the next handler.
        for (OrderSupplierWrapper orderSupplierWrapper : orderWrapper.getOrderSupplierWrappers()) {


            // Contact, passengers, routing and codes come from the supplier wrapper; only the
            // session id comes from the parent order.
            OrderRequest orderRequest = new OrderRequest().setContact(orderSupplierWrapper.getContact())
                    .setPassengers(orderSupplierWrapper.getPassengers())
                    .setPlatformInfo(orderSupplierWrapper.getPlatformInfo())
                    .setProvideCode(orderSupplierWrapper.getProvideCode())
                    .setRouting(orderSupplierWrapper.getRouting())
                    .setSessionId(orderWrapper.getSessionId())
                    .setTripType(orderSupplierWrapper.getTripType());

            // 向供应商下单
            flightOrderService.order(orderRequest);

            //更新批次库存的状态
            doOperationalDbProcess.updateBatchSupplierStock(orderWrapper);
        }


        // Stopped before delegating since the next handler starts its own stopwatch task.
        stopWatch.stop();
        return doNextHandler(orderWrapper, generateResp, stopWatch);
    }

}
