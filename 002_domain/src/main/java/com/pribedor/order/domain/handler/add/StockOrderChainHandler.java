/*
 * Stock step of order creation. It gets an order number from the order-number process, inserts the
 * main order record through a retrying insert starting its count at zero, stores the returned
 * number on the wrapper, then encapsulates the order data under "CASE_ONE" and writes the stock
 * records. Two separate stopwatch tasks time the data preparation and the stock write.
 */
package com.pribedor.order.domain.handler.add;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.pribedor.order.domain.process.DoEncapsulatingDataProcess;
import com.pribedor.order.domain.process.DoOperationalDbProcess;
import com.pribedor.order.domain.process.DoOrderNoProcess;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.resp.OrderGenerateWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

/**
 * 生成订单号、封装订单数据并入库
 */
@Component
@Order(300)
public class StockOrderChainHandler extends AbstractOrderChainHandler<OrderWrapper, OrderGenerateWrapper> {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(StockOrderChainHandler.class);
    //生成订单号的重试计数起始值
    public static final int GENREATE_NO_COUNT_START = 0;
    @Autowired
    private DoOrderNoProcess doOrderNoProcess;
    @Autowired
    private DoEncapsulatingDataProcess doEncapsulatingDataProcess;
    @Autowired
    private DoOperationalDbProcess doOperationalDbProcess;

    @Override
    protected OrderGenerateWrapper doFilter(OrderWrapper orderWrapper, OrderGenerateWrapper generateResp, StopWatch stopWatch) {

        // This task spans the order-number generation, the main-table insert and the
        // encapsulation; the number must be set on the wrapper before encapsulation reads it.
        stopWatch.start("StockOrderChainHandler-encapsulatingData");

        LogUtil.info(logger, "StockOrderChainHandler-doFilter ... ");

        //生成订单号并写入订单主表
        orderWrapper.setOrderNo(doOperationalDbProcess.insertOrderGeneralRecursively(GENREATE_NO_COUNT_START, doOrderNoProcess.genreate("AT", null), orderWrapper.getUserId()));

        //封装订单数据
        orderWrapper = doEncapsulatingDataProcess.encapsulatingData("CASE_ONE", orderWrapper);


        stopWatch.stop();

        // A second task is needed because the first was stopped; Spring StopWatch allows only one
        // running task at a time.
        stopWatch.start("PriceOrderChainHandler-putIntoStock");

        //库存入库
        doOperationalDbProcess.putIntoStock(orderWrapper);

        stopWatch.stop();
        // Passes the wrapper returned by encapsulatingData, not the one received, so later
        // handlers see the encapsulated data.
        return doNextHandler(orderWrapper, generateResp, stopWatch);
    }


}
