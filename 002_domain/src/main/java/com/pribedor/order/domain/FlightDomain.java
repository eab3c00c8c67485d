/*
 * Turns order requests into an OrderWrapper and hands it to a chain handler, which produces the
 * response. orderGenerate seeds the wrapper with the request's offer, a fresh OrderGeneral, empty
 * result lists and the current product context, then runs OrderChainHandler. orderQueryDetail
 * carries only the session id and order number into DetailChainHandler. Each call passes its own
 * StopWatch into the chain.
 */
package com.pribedor.order.domain;

import cn.hutool.core.collection.ListUtil;

import com.gloryfares.framework.core.runtime.ProductContextHolder;
import com.pribedor.order.data.OrderGeneral;
import com.pribedor.order.domain.handler.add.OrderChainHandler;
import com.pribedor.order.domain.handler.detail.DetailChainHandler;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.req.OrderAdd;
import com.pribedor.order.model.req.OrderQueryDetail;
import com.pribedor.order.model.resp.OrderGenerateWrapper;
import com.pribedor.order.model.resp.OrderQueyDetailWrapper;
import com.pribedor.quotation.model.offer.OfferResult;
import com.pribedor.quotation.model.offer.OfferSearch;
import com.pribedor.quotation.service.OfferService;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.apache.dubbo.config.annotation.DubboReference;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

@Component
public class FlightDomain {



    /**
     * Remote Dubbo proxy; check = false lets the application start even when no provider is
     * available.
     */
    @DubboReference(check = false,version = "1.0.0")
    private OfferService offerService;

    @Resource
    private OrderChainHandler orderChainHandler;

    @Resource
    private DetailChainHandler detailChainHandler;

    /**
     * The wrapper is built from the offer carried in orderAdd. The OfferSearch filled from the
     * session info is not passed on. orderAdd must have non-null session info, or this throws
     * before any handler runs.
     */
    public OrderGenerateWrapper orderGenerate(OrderAdd orderAdd) {

        // The watch is created here and handed to the chain, so the chain receives it with the
        // "getOfferResult" task already closed.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start("getOfferResult");

        // The offer and solution ids are copied from the session info into a new search object.
        OfferSearch offerSearch = new OfferSearch();
        offerSearch.setOfferId(orderAdd.getSessionInfo().getOfferId());
        offerSearch.setSolutionId(orderAdd.getSessionInfo().getSolutionId());
        // The offer must be non-null, because its journeys are read below to size two lists. For
        // example, three journeys give an initial capacity of 3 to both the journey list and the
        // flight list.
        OfferResult offerResult = orderAdd.getOfferResult();
        // The watch is stopped before the chain runs, so this task times only the steps above.
        stopWatch.stop();
        // ListUtil.list(false) gives an empty ArrayList
        return orderChainHandler.executionChain(OrderWrapper.builder()
                .offerResult(offerResult)
                .orderGeneral(OrderGeneral.builder().build())
                .orderJourneys(new ArrayList<>(offerResult.getJourneys().size()))
                .orderFlights(new ArrayList<>(offerResult.getJourneys().size()))
                .orderFlightDetails(ListUtil.list(false))
                .orderFlightServices(ListUtil.list(false))
                .orderFlightPrices(ListUtil.list(false))
                .orderPenalties(ListUtil.list(false))
                .orderPromotions(ListUtil.list(false))
                .orderFlightAvailables(ListUtil.list(false))
                .orderAncillaries(ListUtil.list(false))
                .orderAncillaryRelations(ListUtil.list(false))
                .orderSegments(ListUtil.list(false))
                .orderSegmentStopovers(ListUtil.list(false))
                .orderSpaRelations(ListUtil.list(false))
                .orderSupplierWrappers(ListUtil.list(false))
                .orderSuppliers(ListUtil.list(false))
                .productContext(ProductContextHolder.getProductContext())
                .orderAdd(orderAdd)
                .offerResult(offerResult)
                .build(),
                stopWatch);
    }


    /**
     * The lookup is keyed only by session id and order number, and it starts a new StopWatch with
     * no task running.
     */
    public OrderQueyDetailWrapper orderQueryDetail(OrderQueryDetail orderDetail) {
        return detailChainHandler.executionChain(OrderWrapper.builder()
                        .sessionId(orderDetail.getSessionId())
                        .orderNo(orderDetail.getOrderNo())
                        .build(),
                new StopWatch());
    }
}
