/*
 * Runs order creation and order viewing end to end, checking result codes, stored rows and the
 * detail that is read back. Each test starts from OrderRequests.orderAdd(), whose offer carries
 * SampleOffer's values; the asserted seat counts, supplier codes and prices all match it. Calls go
 * either straight to OrderCoreProcessService or through remoteOrderService(), and on the remote
 * path Dubbo client attachments carry the user and session ids. The mappers are used directly to
 * count rows by order number or to insert a ticket before a query. Missing passengers make the
 * service throw, while currency, price and lookup failures come back as result codes with no data.
 */
package com.pribedor.order.service.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.gloryfares.framework.core.runtime.CommonRuntimeException;
import com.pribedor.order.ApplicationTest;
import com.pribedor.order.OrderRequests;
import com.pribedor.order.dao.OrderContactMapper;
import com.pribedor.order.dao.OrderFlightAvailableMapper;
import com.pribedor.order.dao.OrderGeneralMapper;
import com.pribedor.order.dao.OrderJourneyMapper;
import com.pribedor.order.dao.OrderPassengerMapper;
import com.pribedor.order.dao.OrderSegmentMapper;
import com.pribedor.order.dao.OrderSpaRelationMapper;
import com.pribedor.order.dao.OrderSupplierMapper;
import com.pribedor.order.dao.OrderTicketMapper;
import com.pribedor.order.data.OrderFlightAvailable;
import com.pribedor.order.data.OrderGeneral;
import com.pribedor.order.data.OrderSpaRelation;
import com.pribedor.order.data.OrderSupplier;
import com.pribedor.order.data.OrderTicket;
import com.pribedor.order.domain.process.DoOperationalDbProcess;
import com.pribedor.order.model.base.Available;
import com.pribedor.order.model.base.BasicInfo;
import com.pribedor.order.model.base.JourneyPassenger;
import com.pribedor.order.model.base.OrderAncillaryInfoWrapper;
import com.pribedor.order.model.base.OrderAncillaryWrapper;
import com.pribedor.order.model.base.OrderJourneyWrapper;
import com.pribedor.order.model.base.OrderPrice;
import com.pribedor.order.model.base.OrderSegment;
import com.pribedor.order.model.base.OrderStopover;
import com.pribedor.order.model.base.Penalty;
import com.pribedor.order.model.base.Promotion;
import com.pribedor.order.model.enumcode.CodeEnum;
import com.pribedor.order.model.req.OrderAdd;
import com.pribedor.order.model.req.OrderPassenger;
import com.pribedor.order.model.req.OrderQueryDetail;
import com.pribedor.order.model.resp.OrderGenerateWrapper;
import com.pribedor.order.model.resp.OrderQueyDetailWrapper;
import com.pribedor.order.model.result.OrderCommonResult;
import com.pribedor.order.service.OrderCoreProcessService;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.OrderRequest;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Passenger;
import com.pribedor.quotation.model.offer.OfferResult;
import com.pribedor.quotation.model.response.Segment;
import com.pribedor.quotation.model.response.Stopover;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.dubbo.rpc.RpcContext;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

class GenerateOrderServiceImplTest extends ApplicationTest {

    @Resource
    private OrderCoreProcessService orderCoreProcessService;
    /**
     * Used on its own to test order-number reservation without building a whole order.
     */
    @Resource
    private DoOperationalDbProcess doOperationalDbProcess;
    @Resource
    private OrderGeneralMapper generalMapper;
    @Resource
    private OrderPassengerMapper passengerMapper;
    @Resource
    private OrderContactMapper contactMapper;
    @Resource
    private OrderJourneyMapper journeyMapper;
    @Resource
    private OrderSegmentMapper segmentMapper;
    @Resource
    private OrderFlightAvailableMapper availableMapper;
    @Resource
    private OrderSupplierMapper supplierMapper;
    @Resource
    private OrderSpaRelationMapper spaRelationMapper;
    @Resource
    private OrderTicketMapper ticketMapper;

    @Test
    void orderGenerateStoresTheOrderAndOrdersFromEachSupplier() {
        // Client attachments set here travel with the next remote call; the test then finds
        // session-1 on the result and user-1 as the stored update user.
        RpcContext.getClientAttachment().setAttachment("userId", "user-1");
        RpcContext.getClientAttachment().setAttachment("sessionId", "session-1");
        OrderCommonResult<OrderGenerateWrapper> result = remoteOrderService().orderGenerate(OrderRequests.orderAdd());

        assertEquals(CodeEnum.SUCCESS.getCode(), result.getCode());
        OrderGenerateWrapper order = result.getData();
        assertEquals("CREATED_SUCCESSFULLY", order.getOrderStatus());
        // 2682 is three passengers at the offer's gross price 894, and UA is the offer's currency.
        assertEquals("2682", order.getPaymentPrice());
        assertEquals("UA", order.getCurrency());
        assertEquals("session-1", order.getSessionId());
        String orderNo = order.getOrderNo();
        // The returned number keys every row lookup that follows, so each count below covers only
        // this order.
        assertThat(orderNo).startsWith("AT");
        OrderGeneral general = generalMapper.selectOne(byOrderNo(orderNo));
        assertEquals("CREATED_SUCCESSFULLY", general.getOrderStatus());
        assertEquals(order.getCreateTime(), general.getOrderTime());
        // The three passengers' distinct types are stored joined by a comma, ADT before CHD.
        assertEquals("ADT,CHD", general.getPassengerType());
        assertEquals("user-1", general.getUpdateUserId());
        assertEquals(3, passengerMapper.selectCount(byOrderNo(orderNo)));
        assertEquals(1, contactMapper.selectCount(byOrderNo(orderNo)));
        // Three journey rows come from the sample's journey list, in which one entry appears
        // twice.
        assertEquals(3, journeyMapper.selectCount(byOrderNo(orderNo)));
        // three journeys of three segments each
        assertEquals(9, segmentMapper.selectCount(byOrderNo(orderNo)));
        // Seat counts are stored as strings beside their segment, with no set row order, hence the
        // any-order match.
        assertThat(availableMapper.selectList(byOrderNo(orderNo)))
                .extracting(OrderFlightAvailable::getSegmentRef, OrderFlightAvailable::getSeatCout)
                .containsExactlyInAnyOrder(tuple("fl002", "8"), tuple("fl001", "10"), tuple("fl003", "4"));
        assertThat(supplierMapper.selectList(byOrderNo(orderNo))).extracting(OrderSupplier::getSupplierCode)
                .containsExactlyInAnyOrder("SDSADSA", "SDSADSAW");

        // Captures every OrderRequest sent to the supplier order service. times(2) counts all
        // calls since the mock was last reset, so it holds only if no earlier order reached this
        // mock.
        ArgumentCaptor<OrderRequest> supplierOrders = ArgumentCaptor.forClass(OrderRequest.class);
        verify(flightOrderService, times(2)).order(supplierOrders.capture());
        // One call per supplier group in the offer, told apart by provider code.
        assertThat(supplierOrders.getAllValues()).extracting(OrderRequest::getProvideCode).containsExactlyInAnyOrder("SDSADSA", "SDSADSAW");
        // getValue returns the last captured request; its passengers keep the request's order, two
        // with age type 1 and then one with age type 2.
        assertThat(supplierOrders.getValue().getPassengers()).extracting(Passenger::getAgeType).containsExactly(1L, 1L, 2L);
    }

    /**
     * Creates the order on the local service and reads it back through the remote one, then checks
     * each part of the detail against the request that built it, so a field dropped or altered on
     * the way in or out fails here.
     */
    @Test
    void orderQueryDetailReturnsTheOrderAsSent() {
        OrderAdd orderAdd = OrderRequests.orderAdd();
        OfferResult offer = orderAdd.getOfferResult();
        String orderNo = orderCoreProcessService.orderGenerate(orderAdd).getData().getOrderNo();

        OrderCommonResult<OrderQueyDetailWrapper> result = remoteOrderService().orderQueryDetail(OrderQueryDetail.builder().orderNo(orderNo).build());

        assertEquals(CodeEnum.SUCCESS.getCode(), result.getCode());
        OrderQueyDetailWrapper detail = result.getData();
        assertThat(detail.getBasicInfo()).extracting(BasicInfo::getOrderNo, BasicInfo::getOrderType, BasicInfo::getOrderStatus)
                .containsExactly(orderNo, "FT", "CREATED_SUCCESSFULLY");
        assertThat(new BigDecimal(detail.getTotalPriceInfo().getSearchTotalPrice())).isEqualByComparingTo("2682");
        assertEquals("UA", detail.getTotalPriceInfo().getSearchCurrency());
        assertThat(detail.getPassengers()).extracting(OrderPassenger::getFirstName, OrderPassenger::getPassengerType, OrderPassenger::getCardNo)
                .containsExactlyInAnyOrderElementsOf(orderAdd.getPassengers().stream()
                        .map(p -> tuple(p.getFirstName(), p.getPassengerType(), p.getCardNo())).collect(Collectors.toList()));
        assertEquals(orderAdd.getContact(), detail.getContact());
        // Journey numbers come back as 0, 1 and 2, not the sample's journeyNo values 1, 1 and 2,
        // and each flight type repeats its journey type.
        assertThat(detail.getJourneys()).extracting(OrderJourneyWrapper::getJourneyNo, OrderJourneyWrapper::getJourneyType, j -> j.getFlight().getFlightType())
                .containsExactlyInAnyOrder(tuple(0, "ow", "ow"), tuple(1, "ow", "ow"), tuple(2, "rt", "rt"));
        // Each journey's flight number is the order number followed by FT and exactly two digits.
        assertThat(detail.getJourneys()).extracting(j -> j.getFlight().getFlightNo()).allSatisfy(flightNo -> assertThat(flightNo).matches(orderNo + "FT\\d{2}"));
        // the sample's flights share their segments, so each segment comes back once per journey
        List<OrderSegment> segments = detail.getJourneys().stream().map(OrderJourneyWrapper::getSegments).filter(Objects::nonNull)
                .flatMap(List::stream).distinct().collect(Collectors.toList());
        // The distinct segments are compared with the three that were sent, so the dedupe above
        // must leave one per id, which needs the same content for an id in every journey.
        assertThat(segments).extracting(OrderSegment::getSegmentId, OrderSegment::getMarketingFlightNo, OrderSegment::getArrTerminal, s -> s.getAirCraftDetail().getAircraftType())
                .containsExactlyInAnyOrderElementsOf(offer.getSegments().stream()
                        .map(s -> tuple(s.getSegmentId(), s.getMarketingFlightNo(), s.getArrTerminal(), s.getAirCraftDetail().getAircraftType())).collect(Collectors.toList()));
        // Stopovers are checked per segment because segment2 and segment3 share one list whose
        // values run in the opposite order to segment1's; distinct drops repeats before the
        // any-order comparison.
        for (OrderSegment segment : segments) {
            Segment sent = offer.getSegments().stream().filter(s -> s.getSegmentId().equals(segment.getSegmentId())).findFirst().get();
            assertThat(segment.getStopover().stream().distinct()).extracting(OrderStopover::getStopoverAirport, OrderStopover::getStopoverCity, OrderStopover::getStopoverDuration)
                    .containsExactlyInAnyOrderElementsOf(sent.getStopover().stream().map(s -> tuple(s.getStopAirport(), s.getStopCity(), s.getStopDuration())).collect(Collectors.toList()));
        }
        // All three offer prices come back, INF included, with their amounts unchanged.
        assertThat(detail.getTicketDto().getPrices()).extracting(OrderPrice::getPassengerType, OrderPrice::getGrossPrice, OrderPrice::getTotalPrice, OrderPrice::getPrice, OrderPrice::getTax)
                .containsExactlyInAnyOrderElementsOf(offer.getOffer().getPrices().stream()
                        .map(p -> tuple(p.getPassengerType(), p.getGrossPrice(), p.getTotalPrice(), p.getPrice(), p.getTax())).collect(Collectors.toList()));
        // Segment refs are compared as whole lists, so their order fl001, fl002, fl003 must
        // survive storage.
        assertThat(detail.getTicketDto().getPenalties()).extracting(Penalty::getPassengerType, Penalty::getPenaltyCategory, Penalty::getSegmentRefs, Penalty::getPenaltyFee, Penalty::getDesc)
                .containsExactlyInAnyOrderElementsOf(offer.getOffer().getPenalties().stream()
                        .map(p -> tuple(p.getPassengerType(), p.getPenaltyCategory(), p.getSegmentRefs(), p.getPenaltyFee(), p.getDesc())).collect(Collectors.toList()));
        assertThat(detail.getTicketDto().getAvailables()).extracting(Available::getSegmentId, Available::getGrade, Available::getCabin)
                .containsExactlyInAnyOrderElementsOf(offer.getOffer().getAvailables().stream()
                        .map(a -> tuple(a.getSegmentRef(), a.getGrade(), a.getCabin())).collect(Collectors.toList()));
        // Each service gets the segment of its service ref, and its category 1 reads back as
        // CHECKED_BAGGAGE; the price and weight are the values the three services share in the
        // sample.
        assertThat(detail.getServices()).extracting(s -> s.getSegmentId(), s -> s.getServiceType(), s -> s.getServiceCategory(), s -> s.getServicePrice().getAdt(), s -> s.getSpecification().getBaggageWeight())
                .containsExactlyInAnyOrder(tuple("fl001", "Checked_baggage", "CHECKED_BAGGAGE", "33", "23kg"),
                        tuple("fl002", "Checked_baggage", "CHECKED_BAGGAGE", "33", "23kg"), tuple("fl003", "Checked_baggage", "CHECKED_BAGGAGE", "33", "23kg"));
        assertThat(detail.getPromotions()).extracting(Promotion::getPromotionId, Promotion::getPromotionType, p -> p.getPromotionRuleDto().getPrice())
                .containsExactlyInAnyOrderElementsOf(offer.getPromotions().stream()
                        .map(p -> tuple(p.getPromotionId(), p.getPromotionType(), p.getPromotionRule().getPrice())).collect(Collectors.toList()));
        // Three journey-passenger entries, all with status issued.
        assertThat(detail.getJourneyPassengers()).hasSize(3).extracting(JourneyPassenger::getStatus).containsOnly("issued");
        // the order's placeholder ancillary has no relations
        assertThat(detail.getAncillaries()).singleElement().satisfies(a -> assertThat(a.getAncillaryInfos()).isEmpty());
    }

    /**
     * Empties every optional part of the offer, both the lists and the refs pointing into them,
     * and expects creation and viewing to succeed with empty results.
     */
    @Test
    void anOrderWithoutStopoversPromotionsServicesOrPenaltiesIsCreatedAndViewed() {
        OrderAdd orderAdd = OrderRequests.orderAdd();
        OfferResult offer = orderAdd.getOfferResult();
        // Refs are cleared together with their targets, so no promotion or service ref names an
        // entry that is gone.
        offer.getSegments().forEach(s -> s.setStopover(new ArrayList<>()));
        offer.setPromotions(new ArrayList<>());
        offer.getOffer().setPromotionRefs(new ArrayList<>());
        offer.setServices(new ArrayList<>());
        offer.getOffer().setServiceRefs(new ArrayList<>());
        offer.getOffer().setPenalties(new ArrayList<>());

        OrderCommonResult<OrderGenerateWrapper> created = orderCoreProcessService.orderGenerate(orderAdd);

        assertEquals(CodeEnum.SUCCESS.getCode(), created.getCode());
        assertEquals("CREATED_SUCCESSFULLY", created.getData().getOrderStatus());
        OrderQueyDetailWrapper detail = remoteOrderService().orderQueryDetail(OrderQueryDetail.builder().orderNo(created.getData().getOrderNo()).build()).getData();
        assertThat(detail.getPassengers()).extracting(OrderPassenger::getCardNo).containsExactlyInAnyOrder("E1001", "E1002", "E1003");
        List<OrderSegment> segments = detail.getJourneys().stream().map(OrderJourneyWrapper::getSegments).filter(Objects::nonNull)
                .flatMap(List::stream).collect(Collectors.toList());
        // containsOnly lets an id repeat once per journey, as long as every id comes from the
        // offer and each offer id appears.
        assertThat(segments).extracting(OrderSegment::getSegmentId).containsOnly(offer.getSegments().stream().map(Segment::getSegmentId).toArray(String[]::new));
        // Stopovers may come back as null or as an empty list; both pass.
        assertThat(segments).allSatisfy(s -> assertThat(s.getStopover()).isNullOrEmpty());
        assertThat(detail.getPromotions()).isEmpty();
        assertThat(detail.getServices()).isEmpty();
        assertThat(detail.getTicketDto().getPenalties()).isEmpty();
    }

    /**
     * Nulls the routing on both flights and expects the order to be created anyway, with every
     * journey's flight reporting null transfers.
     */
    @Test
    void aFlightWithoutRoutingIsOrderedAndViewed() {
        OrderAdd orderAdd = OrderRequests.orderAdd();
        // Only each flight's routing field is set to null; the Routing object the two flights
        // shared is not changed.
        orderAdd.getOfferResult().getFlights().forEach(f -> f.setRouting(null));

        OrderCommonResult<OrderGenerateWrapper> created = orderCoreProcessService.orderGenerate(orderAdd);

        assertEquals(CodeEnum.SUCCESS.getCode(), created.getCode());
        OrderQueyDetailWrapper detail = orderCoreProcessService.orderQueryDetail(OrderQueryDetail.builder().orderNo(created.getData().getOrderNo()).build()).getData();
        assertThat(detail.getJourneys()).hasSize(3).allSatisfy(j -> assertThat(j.getFlight().getOrderTransfers()).isNull());
    }

    /**
     * Inserts a ticket whose spaId joins two relation ids of one passenger with a comma. The view
     * must then merge them into one ticket with one detail that lists both segments in that order.
     */
    @Test
    void aTicketOverTwoSegmentsOfOnePassengerIsViewedOnce() {
        String orderNo = orderCoreProcessService.orderGenerate(OrderRequests.orderAdd()).getData().getOrderNo();
        List<OrderSpaRelation> relations = spaRelationMapper.selectList(byOrderNo(orderNo));
        OrderSpaRelation first = relations.get(0);
        // get() fails the test if that passenger has no relation on a second segment; each journey
        // in the sample has three segments, so one exists.
        OrderSpaRelation second = relations.stream().filter(r -> r.getPassengerNo().equals(first.getPassengerNo()) && !r.getSegmentRef().equals(first.getSegmentRef())).findFirst().get();
        // The ticket goes in straight through the mapper, so only the view's handling of the
        // comma-joined spaId is under test.
        ticketMapper.insert(OrderTicket.builder().ticketId("ticket-1").orderNo(orderNo).spaId(first.getSpaId() + "," + second.getSpaId()).ticketNo("781-1").pnr("PNR001").status(true).build());

        OrderQueyDetailWrapper detail = orderCoreProcessService.orderQueryDetail(OrderQueryDetail.builder().orderNo(orderNo).build()).getData();

        assertThat(detail.getTicketDto().getIssueTickets()).singleElement().satisfies(ticket -> {
            assertEquals(first.getPassengerNo(), ticket.getPassengerNo());
            assertThat(ticket.getDetails()).singleElement().satisfies(d -> assertThat(d.getSegmentRefs()).containsExactly(first.getSegmentRef(), second.getSegmentRef()));
        });
    }

    /**
     * With no passengers, validation throws an exception instead of returning a result code the
     * way the currency and price checks do.
     */
    @Test
    void anOrderWithoutPassengersIsRefusedByParamValidation() {
        OrderAdd orderAdd = OrderRequests.orderAdd();
        orderAdd.setPassengers(new ArrayList<>());

        CommonRuntimeException refused = assertThrows(CommonRuntimeException.class, () -> orderCoreProcessService.orderGenerate(orderAdd));

        assertEquals(CodeEnum.VALID_EXCETIPON.getCode(), refused.getErrorCode());
        assertEquals("请填写乘客信息", refused.getMessage());
    }

    /**
     * A search currency other than the offer's UA gives the currency error code and null data,
     * without throwing.
     */
    @Test
    void aCurrencyOtherThanTheOffersIsAnErrorResult() {
        OrderAdd orderAdd = OrderRequests.orderAdd();
        orderAdd.getPriceInfo().setSearchCurrency("EUR");

        OrderCommonResult<OrderGenerateWrapper> result = orderCoreProcessService.orderGenerate(orderAdd);

        assertEquals(CodeEnum.CURENY_DATA_EXCETIPON.getCode(), result.getCode());
        assertNull(result.getData());
    }

    @Test
    void aTotalPriceOtherThanTheOffersIsAnErrorResult() {
        OrderAdd orderAdd = OrderRequests.orderAdd();
        // 2681 is one less than the expected 2682 and is still refused, so a difference of one is
        // enough.
        orderAdd.getPriceInfo().setSearchTotalPrice("2681");

        assertEquals(CodeEnum.PRICE_VALID_EXCETIPON.getCode(), orderCoreProcessService.orderGenerate(orderAdd).getCode());
    }

    @Test
    void theTotalPriceCountsEachAncillaryOnce() {
        OrderAdd orderAdd = OrderRequests.orderAdd();
        // The ancillary is appended to the request's own ancillary list, so that list must accept
        // additions; its info prices 33 for passengers 1 and 2 on fl001.
        orderAdd.getAncillaries().add(OrderAncillaryWrapper.builder().ancillaryId("ancillary-1").ancillaryType("BAGGAGE")
                .ancillaryInfos(new ArrayList<>(Arrays.asList(OrderAncillaryInfoWrapper.builder().ancillaryKey("bag-1").segmentId("fl001").passengerNo(Arrays.asList("1", "2")).price("33").build()))).build());
        // 2682 for the flights and 2 x 33 for the ancillary
        orderAdd.getPriceInfo().setSearchTotalPrice("2748");

        assertEquals(CodeEnum.SUCCESS.getCode(), orderCoreProcessService.orderGenerate(orderAdd).getCode());
    }

    /**
     * Reserves the same order number twice and expects the second call to choose another number
     * and store exactly one row under it.
     */
    @Test
    void aTakenOrderNumberIsReplacedByAFreshOne() {
        // System.nanoTime makes the first number unlikely to clash with rows from earlier runs;
        // the call returns the number it stored.
        String taken = doOperationalDbProcess.insertOrderGeneralRecursively(0, "AT-taken-" + System.nanoTime(), "user-1");

        // The number is now taken, so a different one must come back; the leading 0 is passed
        // exactly as in the first call.
        String reserved = doOperationalDbProcess.insertOrderGeneralRecursively(0, taken, "user-1");

        assertNotEquals(taken, reserved);
        assertEquals(1, generalMapper.selectCount(byOrderNo(reserved)));
    }

    /**
     * An order number with no stored order gives a non-success code and null data instead of an
     * exception.
     */
    @Test
    void viewingAnUnknownOrderIsAnErrorResult() {
        OrderCommonResult<OrderQueyDetailWrapper> result = orderCoreProcessService.orderQueryDetail(OrderQueryDetail.builder().orderNo("unknown").build());

        assertNotEquals(CodeEnum.SUCCESS.getCode(), result.getCode());
        assertNull(result.getData());
    }
}
