/*
 * Turns a priced flight offer and an add-order request, both carried on an OrderWrapper, into the
 * order records that the wrapper collects. doEncapsulatingData picks a step by a type string.
 * "CASE_ONE" fills the general order, journeys, segments, stopovers, passenger-segment relations,
 * flight details, services, prices, promotions, penalties, availability and a placeholder
 * ancillary. "CASE_TWO" then adds one supplier record and one supplier request wrapper for each
 * segment supplier in the offer. The wrapper is the shared state: each step mutates its lists and
 * returns the same instance, and CASE_TWO reads the contact, passengers and user id that CASE_ONE
 * stores on it.
 */
package com.pribedor.order.domain.process;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.json.JSONUtil;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.pribedor.order.data.OrderAncillary;
import com.pribedor.order.data.OrderAncillaryRelation;
import com.pribedor.order.data.OrderFlight;
import com.pribedor.order.data.OrderFlightAvailable;
import com.pribedor.order.data.OrderFlightDetail;
import com.pribedor.order.data.OrderFlightPrice;
import com.pribedor.order.data.OrderFlightService;
import com.pribedor.order.data.OrderGeneral;
import com.pribedor.order.data.OrderJourney;
import com.pribedor.order.data.OrderPenalty;
import com.pribedor.order.data.OrderPromotion;
import com.pribedor.order.data.OrderSegment;
import com.pribedor.order.data.OrderSegmentStopover;
import com.pribedor.order.data.OrderSpaRelation;
import com.pribedor.order.data.OrderSupplier;
import com.pribedor.order.domain.conver.ConverData;
import com.pribedor.order.domain.enumcode.FlightTypeEnum;
import com.pribedor.order.domain.enumcode.ServiceCategoryEnum;
import com.pribedor.order.domain.wrapper.OrderSupplierWrapper;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.base.OrderContact;
import com.pribedor.order.model.base.OrderStopover;
import com.pribedor.order.model.req.OrderAdd;
import com.pribedor.order.model.req.OrderPassenger;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Contact;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Passenger;
import com.pribedor.quotation.model.offer.OfferResult;
import com.pribedor.quotation.model.offer.SegmentSupplier;
import com.pribedor.quotation.model.response.Aircraft;
import com.pribedor.quotation.model.response.Available;
import com.pribedor.quotation.model.response.BaggageCheckedThrough;
import com.pribedor.quotation.model.response.BaggageSpecification;
import com.pribedor.quotation.model.response.CrossDayDetail;
import com.pribedor.quotation.model.response.Flight;
import com.pribedor.quotation.model.response.Journey;
import com.pribedor.quotation.model.response.Penalties;
import com.pribedor.quotation.model.response.Price;
import com.pribedor.quotation.model.response.Promotion;
import com.pribedor.quotation.model.response.PromotionRule;
import com.pribedor.quotation.model.response.Routing;
import com.pribedor.quotation.model.response.Segment;
import com.pribedor.quotation.model.response.ServicePrice;
import com.pribedor.quotation.model.response.ServiceRef;
import com.pribedor.quotation.model.response.Services;
import com.pribedor.quotation.model.response.Specification;
import com.pribedor.quotation.model.response.Stopover;
import com.pribedor.quotation.model.response.Transfer;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean so the order-number generator and the converter below are injected;
 * it holds no per-order state of its own.
 */
@Component
public class DoEncapsulatingDataProcess {
    /**
     * Shared static logger, used only by the fallback branch of the type switch.
     */
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(DoEncapsulatingDataProcess.class);

    /**
     * Supplies the flightNum of every OrderFlight built per journey, called with the "FT" prefix
     * and the order number.
     */
    @Autowired
    private DoOrderNoProcess doOrderNoProcess;

    /**
     * Converts between request models, stored data records and supplier request DTOs for contacts,
     * passengers and stopovers.
     */
    @Autowired
    private ConverData converData;

    /**
     * Returns a function rather than running the step, so callers can compose or defer it; the
     * returned lambdas capture only this bean, and each call on the wrapper mutates and returns
     * that same wrapper. A null type makes the string switch throw NullPointerException, and any
     * unrecognised type yields an identity function.
     */
    public <R, T> Function<OrderWrapper, OrderWrapper> doEncapsulatingData(final String type) {
        switch (type) {
            // Reads the request and offer from the wrapper and hands both to getOrderGeneral,
            // which does all the filling in place.
            case "CASE_ONE":
                return (orderWrapper) -> {
                    OrderAdd orderAdd = orderWrapper.getOrderAdd();
                    OfferResult offerResult = orderWrapper.getOfferResult();
                    getOrderGeneral(orderWrapper, orderAdd, offerResult);
                    return orderWrapper;
                };
            case "CASE_TWO":
                // Relies on getOrderContact, getOrderPassengers and getUserId already being set on
                // the wrapper, which the CASE_ONE step does, and appends to the supplier lists
                // without clearing them, so running it twice duplicates the supplier entries.
                return (orderWrapper) -> {
                    OfferResult offerResult = orderWrapper.getOfferResult();
                    // Contact and passengers are converted to supplier DTOs once, outside the
                    // loop, and the same instances are shared by every supplier wrapper built
                    // below.
                    Contact contact = converData.dataToSupplierRequestForContact(orderWrapper.getOrderContact());
                    List<Passenger> passengers = converData.dataToSupplierRequestForPassengers(orderWrapper.getOrderPassengers());
                    List<SegmentSupplier> segmentSupplierRefs = offerResult.getSegmentSupplierRefs();
                    // One iteration per segment supplier ref: for example, two refs with different
                    // provider codes give two OrderSupplier rows and two OrderSupplierWrappers.
                    for (SegmentSupplier segmentSupplierRef : segmentSupplierRefs) {
                        // This UUID is written to both the stored supplier row and its request
                        // wrapper, so the two can be paired again later by uuid.
                        String uuId = IdUtil.simpleUUID();
                        // Each supplier starts in the "CREATING" state, with totalPassengers taken
                        // from the passenger list size, such as 3 for three passengers.
                        orderWrapper.getOrderSuppliers().add(OrderSupplier.builder()
                                .orderNo(orderWrapper.getOrderNo())
                                .supplierCode(segmentSupplierRef.getProviderCode())
                                .totalPassengers(orderWrapper.getOrderPassengers().size())
                                .supplierOrderStatus("CREATING")
                                .uuid(uuId)
                                .status(true)
                                .createTime(DateUtil.date())
                                .createUserId(orderWrapper.getUserId())
                                .build());
                        // The request wrapper carries what is needed to call the supplier: the
                        // shared contact and passengers plus the provider code.
                        orderWrapper.getOrderSupplierWrappers().add(OrderSupplierWrapper.builder()
                                .contact(contact)
                                .passengers(passengers)
                                .provideCode(segmentSupplierRef.getProviderCode())
                                .uuid(uuId)
                                .build());
                    }
                    // The same wrapper instance comes back, now holding the added supplier
                    // entries.
                    return orderWrapper;
                };
            // Unknown types only log and pass the wrapper through unchanged, so the caller gets no
            // error for a mistyped step name.
            default:
                LogUtil.info(logger, "DoEncapsulatingDataProcess-doEncapsulatingData default... ");
                LogUtil.info(logger, "DoEncapsulatingDataProcess-doEncapsulatingData end... ");
                return (orderWrapper) -> orderWrapper;
        }

    }


    /**
     * Fills the wrapper from the request and offer in one pass: it first sets user, session,
     * contact and passengers, then builds lookup maps over the offer, then writes per-journey
     * rows, then offer-level rows. Later steps read values set earlier, such as userId for every
     * createUserId and orderPassengers for the relations, so the order of these blocks matters.
     */
    private void getOrderGeneral(OrderWrapper orderWrapper, OrderAdd orderAdd, OfferResult offerResult) {
        OrderGeneral orderGeneral = orderWrapper.getOrderGeneral();
        // User id and session id come from the product context; both must be set before any
        // builder below, since every row copies createUserId and each journey copies sessionId.
        orderWrapper.setUserId(orderWrapper.getProductContext().getUser().getUserId());
        orderWrapper.setSessionId(orderWrapper.getProductContext().getEnvironment().getSessionId());
        orderWrapper.setOrderContact(converData.modelToConverDataForContacts(orderWrapper.getOrderAdd().getContact(), orderWrapper.getOrderNo()));
        // The converted passengers must be stored here, before the segment loop, which creates one
        // relation per passenger from this list.
        orderWrapper.setOrderPassengers(modelToCoverDataForPassengers(orderWrapper.getOrderAdd().getPassengers(), orderWrapper.getOrderNo()));
        //封装飞行数据
        Map<String, Flight> flightsMap = offerResult.getFlights().stream().collect(Collectors.toMap(Flight::getFlightId, Function.identity(), (v1, v2) -> v1));
        Map<String, Services> servicesMap = offerResult.getServices().stream().collect(Collectors.toMap(Services::getServiceId, Function.identity(), (v1, v2) -> v1));
        // Inverts the flights' segmentRefs into segment id to flight id. For example, flight F1
        // with refs [S1,S2] and F2 with [S3] give {S1:F1, S2:F1, S3:F2}; a segment listed by two
        // flights maps to the first one.
        Map<String, String> segmentsFlightMap = offerResult.getFlights().stream()
                .flatMap(flight -> flight.getSegmentRefs().stream()
                        .map(segmentId -> new AbstractMap.SimpleEntry<>(segmentId, flight.getFlightId())))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (v1, v2) -> v1));
        Map<String, Promotion> promotionMap = offerResult.getPromotions().stream().collect(Collectors.toMap(Promotion::getPromotionId, Function.identity(), (v1, v2) -> v1));
        Map<String, Segment> segmentsMap = offerResult.getSegments().stream().collect(Collectors.toMap(Segment::getSegmentId, Function.identity(), (v1, v2) -> v1));
        // The segment lookup is also stored on the wrapper, so the same map is available from it
        // after this call.
        orderWrapper.setSegmentsMap(segmentsMap);
        orderGeneral.setOrderType("FT");
        orderGeneral.setPassengerCount(orderAdd.getPassengers().size());
        // Joins the types of ancillaries already on the wrapper at this point. The placeholder
        // ancillary added at the end of this method comes later, so it is not part of this string.
        orderGeneral.setAncillaryType(orderWrapper.getOrderAncillaries().stream().map(oa -> oa.getAncillaryType()).collect(Collectors.joining(",")));
        // Distinct passenger types in first-seen order, for example ADT, ADT, CHD giving
        // "ADT,CHD".
        orderGeneral.setPassengerType(orderAdd.getPassengers().stream().map(OrderPassenger::getPassengerType).distinct().collect(Collectors.joining(",")));
        orderGeneral.setOrderPrice(new BigDecimal(orderAdd.getPriceInfo().getSearchTotalPrice()));
        orderGeneral.setOrderCurrency(orderAdd.getPriceInfo().getSearchCurrency());
        orderGeneral.setPayCurrency(orderAdd.getPriceInfo().getPaymentCurrency());
        orderGeneral.setPayPrice(new BigDecimal(orderAdd.getPriceInfo().getPaymentTotalPrice()));
        orderGeneral.setOrderStatus("CREATING");
        orderGeneral.setStatus(true);

        // Starts at -1 because the journey builder pre-increments it, numbering journeys 0, 1, 2
        // in offer order.
        int journeyNo = -1;
        for (Journey journey : offerResult.getJourneys()) {
            // A fresh id per journey, shared by that journey's passenger-segment relations, its
            // OrderJourney and its OrderFlight, which links them together.
            String journeyId = IdUtil.simpleUUID();
            // Segments come back in the order of the journey's flight segmentRefs.
            List<Segment> filtrationSegments = getSegments(flightsMap, segmentsMap, journey);
            for (Segment filtrationSegment : filtrationSegments) {
                Aircraft airCraftDetail = filtrationSegment.getAirCraftDetail();
                // A missing aircraft is replaced by an empty one, so aircraftType ends up null
                // instead of the builder call failing.
                if (Objects.isNull(airCraftDetail)) {
                    airCraftDetail = new Aircraft();
                }
                orderWrapper.getOrderSegments().add(OrderSegment.builder()
                        .orderNo(orderWrapper.getOrderNo())
                        .segmentId(filtrationSegment.getSegmentId())
                        .marketingCarrier(filtrationSegment.getMarketingCarrier())
                        .operatingCarrier(filtrationSegment.getOperatingCarrier())
                        .marketingFlightNo(filtrationSegment.getMarketingFlightNo())
                        .operatingFlightNo(filtrationSegment.getOperatingFlightNo())
                        .ifCodeShare(filtrationSegment.getIfCodeShare())
                        .depCityCode(filtrationSegment.getDepCityCode())
                        .depAirportCode(filtrationSegment.getDepAirportCode())
                        .depCountryCode(filtrationSegment.getDepCountryCode())
                        .depTerminal(filtrationSegment.getDepTerminal())
                        .depDateTime(filtrationSegment.getDepDateTime())
                        .arrDateTime(filtrationSegment.getArrDateTime())
                        .arrCountryCode(filtrationSegment.getArrCountryCode())
                        .arrCityCode(filtrationSegment.getArrCityCode())
                        .arrAirportCode(filtrationSegment.getArrAirportCode())
                        .arrTerminal(filtrationSegment.getArrTerminal())
                        .duration(filtrationSegment.getDuration())
                        .aircraftType(airCraftDetail.getAircraftType())
                        .status(true)
                        .createTime(DateUtil.date())
                        .createUserId(orderWrapper.getUserId())
                        .build());
                // Each stopover of the segment becomes its own row with a new id, tied back by
                // segmentRef.
                for (Stopover stopover : filtrationSegment.getStopover()) {
                    orderWrapper.getOrderSegmentStopovers().add(OrderSegmentStopover.builder()
                            .orderNo(orderWrapper.getOrderNo())
                            .stopoverId(IdUtil.simpleUUID())
                            .segmentRef(filtrationSegment.getSegmentId())
                            .stopAirport(stopover.getStopAirport())
                            .stopCity(stopover.getStopCity())
                            .stopDuration(stopover.getStopDuration())
                            .status(true)
                            .createTime(DateUtil.date())
                            .createUserId(orderWrapper.getUserId())
                            .build());
                }
                // One relation per passenger per segment, so 2 passengers on a journey of 3
                // segments add 6 rows, each with its own spaId.
                for (com.pribedor.order.data.OrderPassenger orderPassenger : orderWrapper.getOrderPassengers()) {
                    orderWrapper.getOrderSpaRelations().add(OrderSpaRelation.builder()
                            .orderNo(orderWrapper.getOrderNo())
                            .journeyId(journeyId)
                            .spaId(IdUtil.simpleUUID())
                            .passengerNo(orderPassenger.getPassengerNo())
                            .segmentRef(filtrationSegment.getSegmentId())
                            .orderType("FF")
                            .orderStatus("issued")
                            .status(true)
                            .createTime(DateUtil.date())
                            .createUserId(orderWrapper.getUserId())
                            .build());
                }
            }
            // The journey whose flight id equals the first journey's sets the trip type and the
            // departure and arrival airports, from the first segment's departure and the last
            // segment's arrival. The flight therefore needs at least one segment, or get(0)
            // throws.
            if (Objects.equals(offerResult.getJourneys().get(0).getFlightId(), journey.getFlightId())) {
                orderGeneral.setTripType(journey.getJourneyType());
                orderGeneral.setDepAirportCode(filtrationSegments.get(0).getDepAirportCode());
                orderGeneral.setArrAirportCode(filtrationSegments.get(filtrationSegments.size() - 1).getArrAirportCode());
            }
            // For MULTI trips, the last journey overwrites the arrival airport. For journeys
            // JFK-LHR then LHR-CDG, the first sets dep JFK and arr LHR, and the last turns arr
            // into CDG.
            if (Objects.equals("MULTI", journey.getJourneyType()) && Objects.equals(offerResult.getJourneys().get(offerResult.getJourneys().size() - 1).getFlightId(), journey.getFlightId())) {
                orderGeneral.setArrAirportCode(filtrationSegments.get(filtrationSegments.size() - 1).getArrAirportCode());
            }
            // journeyNo is pre-incremented here, so the first journey is stored as 0.
            orderWrapper.getOrderJourneys().add(OrderJourney.builder()
                    .journeyId(journeyId)
                    .orderNo(orderWrapper.getOrderNo())
                    .journeyNo(++journeyNo)
                    .sessionId(orderWrapper.getSessionId())
                    .solutionId(offerResult.getSolutionId())
                    .offerId(offerResult.getOffer().getOfferId())
                    .journeyType(journey.getJourneyType())
                    .journeyCategory(journey.getJourneyCategory())
                    .status(true)
                    .createTime(DateUtil.date())
                    .createUserId(orderWrapper.getUserId())
                    .build());

            // The journey's flight id is expected to exist in the offer's flights. A missing
            // routing becomes an empty one with an empty transfer list, so the transfer loop below
            // simply does nothing.
            Routing routing = flightsMap.get(journey.getFlightId()).getRouting();
            if (Objects.isNull(routing)) {
                routing = new Routing();
                routing.setTransfer(new ArrayList<>());
            }
            // Routing fields may be null when the empty fallback is used; segmentCount counts the
            // resolved segments of this journey.
            orderWrapper.getOrderFlights().add(OrderFlight.builder()
                    .flightId(journey.getFlightId())
                    .orderNo(orderWrapper.getOrderNo())
                    .flightNum(doOrderNoProcess.genreate("FT", orderWrapper.getOrderNo()))
                    .journeyId(journeyId)
                    .tripType(journey.getJourneyType())
                    .depAirportCode(routing.getDepAirportCode())
                    .depCityCode(routing.getDepCityCode())
                    .arrAirportCode(routing.getArrAirportCode())
                    .arrCityCode(routing.getArrCityCode())
                    .segmentCount(filtrationSegments.size())
                    .duration(routing.getDuration())
                    .depTime(routing.getDepTime())
                    .arrTime(routing.getArrTime())
                    .status(true)
                    .createTime(DateUtil.date())
                    .createUserId(orderWrapper.getUserId())
                    .build());
            //飞行详情 OrderFlightDetail
            orderWrapper.getOrderFlightDetails().add(OrderFlightDetail.builder()
                    .orderNo(orderWrapper.getOrderNo())
                    .flightId(journey.getFlightId())
                    .detailId(IdUtil.simpleUUID())
                    .detailType(FlightTypeEnum.FLIGHT_SEGMENT.getType())
                    .segmentRefs(String.join(",", flightsMap.get(journey.getFlightId()).getSegmentRefs()))
                    .status(true)
                    .createTime(DateUtil.date())
                    .createUserId(orderWrapper.getUserId())
                    .build());
            // Besides the single FLIGHT_SEGMENT row, one detail row is added for each
            // baggage-through entry, each cross-day entry and each transfer. For example, 2
            // baggage entries, 1 cross-day and 1 transfer give 5 detail rows for that flight.
            for (BaggageCheckedThrough baggageCheckedThrough : flightsMap.get(journey.getFlightId()).getBaggageCheckedThroughs()) {
                orderWrapper.getOrderFlightDetails().add(OrderFlightDetail.builder()
                        .orderNo(orderWrapper.getOrderNo())
                        .flightId(journey.getFlightId())
                        .detailId(IdUtil.simpleUUID())
                        .detailType(FlightTypeEnum.FLIGHT_BAGGAGE_CHECKED_THROUGH.getType())
                        .segmentRefs(String.join(",", baggageCheckedThrough.getSegmentRefs()))
                        .ifThrough(baggageCheckedThrough.getIfThrough())
                        .status(true)
                        .createTime(DateUtil.date())
                        .createUserId(orderWrapper.getUserId())
                        .build());
            }
            // Cross-day rows record the segment refs and the crossDay value as given.
            for (CrossDayDetail crossDayDetail : flightsMap.get(journey.getFlightId()).getCrossDayDetails()) {
                orderWrapper.getOrderFlightDetails().add(OrderFlightDetail.builder()
                        .orderNo(orderWrapper.getOrderNo())
                        .flightId(journey.getFlightId())
                        .detailId(IdUtil.simpleUUID())
                        .detailType(FlightTypeEnum.FLIGHT_CROSS_DAY.getType())
                        .segmentRefs(String.join(",", crossDayDetail.getSegmentRefs()))
                        .crossDay(crossDayDetail.getCrossDay())
                        .status(true)
                        .createTime(DateUtil.date())
                        .createUserId(orderWrapper.getUserId())
                        .build());
            }
            // Transfers come from the routing, which is never null here because of the fallback
            // above.
            for (Transfer transfer : routing.getTransfer()) {
                orderWrapper.getOrderFlightDetails().add(OrderFlightDetail.builder()
                        .orderNo(orderWrapper.getOrderNo())
                        .flightId(journey.getFlightId())
                        .detailId(IdUtil.simpleUUID())
                        .detailType(FlightTypeEnum.FLIGHT_TRANSFER.getType())
                        .transferAirport(transfer.getTransferAirport())
                        .transferCity(transfer.getTransferCity())
                        .transferDuration(transfer.getTransferDuration())
                        .status(true)
                        .createTime(DateUtil.date())
                        .createUserId(orderWrapper.getUserId())
                        .build());
            }

        }
        // Offer-level services, resolved through the service lookup. The service id must exist
        // there, while missing price, specification or baggage-specification objects are replaced
        // by empty ones, leaving those fields null.
        for (ServiceRef serviceRef : offerResult.getOffer().getServiceRefs()) {
            Services service = servicesMap.get(serviceRef.getServiceId());
            ServicePrice servicePrice = service.getServicePrice();
            if (Objects.isNull(servicePrice)) {
                servicePrice = new ServicePrice();
            }
            Specification specification = service.getSpecification();
            if (Objects.isNull(specification)) {
                specification = new Specification();
            }
            BaggageSpecification baggageSpecification = specification.getBaggageSpecification();
            if (Objects.isNull(baggageSpecification)) {
                baggageSpecification = new BaggageSpecification();
            }
            // flightId is found through the segment-to-flight map and is null when no flight lists
            // that segment. The category code is mapped through ServiceCategoryEnum.getByCode.
            orderWrapper.getOrderFlightServices().add(OrderFlightService.builder()
                    .serviceId(IdUtil.simpleUUID())
                    .flightId(segmentsFlightMap.get(serviceRef.getSegmentId()))
                    .offerId(offerResult.getOffer().getOfferId())
                    .segmentRef(serviceRef.getSegmentId())
                    .orderNo(orderWrapper.getOrderNo())
                    .type(service.getServiceType())
                    .category(ServiceCategoryEnum.getByCode(service.getServiceCategory()))
                    .priceAdt(servicePrice.getAdt())
                    .priceChd(servicePrice.getChd())
                    .priceInf(servicePrice.getInf())
                    .baggageWeight(specification.getBaggageWeight())
                    .baggagePiece(specification.getBaggagePiece())
                    .baggageType(specification.getBaggageType())
                    .specificationHeight(baggageSpecification.getHeight())
                    .specificationWidth(baggageSpecification.getWidth())
                    .specificationLength(baggageSpecification.getLength())
                    .status(true)
                    .createTime(DateUtil.date())
                    .createUserId(orderWrapper.getUserId())
                    .build());
        }
        // One price row per offer price entry. The special-rules object is stored as a JSON string
        // produced by Hutool's JSONUtil.
        for (Price price : offerResult.getOffer().getPrices()) {
            orderWrapper.getOrderFlightPrices().add(OrderFlightPrice.builder()
                    .offerId(offerResult.getOffer().getOfferId())
                    .orderNo(orderWrapper.getOrderNo())
                    .priceId(IdUtil.simpleUUID())
                    .passengerType(price.getPassengerType())
                    .grossPrice(price.getGrossPrice())
                    .totalPrice(price.getTotalPrice())
                    .price(price.getPrice())
                    .tax(price.getTax())
                    .priceSpecialRules(JSONUtil.toJsonStr(price.getPriceSpecialRules()))
                    .status(true)
                    .createTime(DateUtil.date())
                    .createUserId(orderWrapper.getUserId())
                    .build());
        }
        // Each promotion ref must exist in the promotion lookup. A missing rule becomes an empty
        // one, so ruleType, price and currency end up null.
        for (String promotionRef : offerResult.getOffer().getPromotionRefs()) {
            PromotionRule promotionRule = promotionMap.get(promotionRef).getPromotionRule();
            if (Objects.isNull(promotionRule)) {
                promotionRule = new PromotionRule();
            }
            orderWrapper.getOrderPromotions().add(OrderPromotion.builder()
                    .orderNo(orderWrapper.getOrderNo())
                    .promotionId(promotionRef)
                    .offerId(offerResult.getOffer().getOfferId())
                    .type(promotionMap.get(promotionRef).getPromotionType())
                    .ruleType(promotionRule.getType())
                    .price(promotionRule.getPrice())
                    .currency(promotionRule.getCurrency())
                    .status(true)
                    .createTime(DateUtil.date())
                    .createUserId(orderWrapper.getUserId())
                    .build());
        }
        // The penalty's segment refs are flattened to a comma-joined string, for example [S1,S2]
        // becoming "S1,S2".
        for (Penalties penalty : offerResult.getOffer().getPenalties()) {
            orderWrapper.getOrderPenalties().add(OrderPenalty.builder()
                    .penaltyId(IdUtil.simpleUUID())
                    .offerId(offerResult.getOffer().getOfferId())
                    .orderNo(orderWrapper.getOrderNo())
                    .passengerType(penalty.getPassengerType())
                    .penaltyCategory(penalty.getPenaltyCategory())
                    .penaltyType(penalty.getPenaltyType())
                    .segmentRefs(String.join(",", penalty.getSegmentRefs()))
                    .penaltyFee(penalty.getPenaltyFee())
                    .noshowFee(penalty.getNoshowFee())
                    .noshowTime(penalty.getNoshowTime())
                    .penaltyDesc(penalty.getDesc())
                    .status(true)
                    .createTime(DateUtil.date())
                    .createUserId(orderWrapper.getUserId())
                    .build());
        }
        // One availability row per offer entry, holding segment, grade and cabin.
        for (Available available : offerResult.getOffer().getAvailables()) {
            orderWrapper.getOrderFlightAvailables().add(OrderFlightAvailable.builder()
                    .orderNo(orderWrapper.getOrderNo())
                    .offerId(offerResult.getOffer().getOfferId())
                    .availableId(IdUtil.simpleUUID())
                    .segmentRef(available.getSegmentRef())
                    .grade(available.getGrade())
                    .cabin(available.getCabin())
                    .seatCout(Objects.toString(available.getSeatCount(), null))
                    .status(true)
                    .createTime(DateUtil.date())
                    .createUserId(orderWrapper.getUserId())
                    .build());
        }

        //OrderAncillary
        String ancillaryId = IdUtil.simpleUUID();
        // Adds one placeholder ancillary with null type, price and status, and then one ancillary
        // relation that shares its ancillaryId, so the two rows stay linked.
        orderWrapper.getOrderAncillaries().add(OrderAncillary.builder()
                .ancillaryId(ancillaryId)
                .orderNo(orderWrapper.getOrderNo())
                .ancillaryType(null)
                .totalPrice(null)
                .ancillaryStatus(null)
                .status(true)
                .createTime(DateUtil.date())
                .createUserId(orderWrapper.getUserId())
                .build());
        //OrderAncillaryRelation
        orderWrapper.getOrderAncillaryRelations().add(OrderAncillaryRelation.builder()
                .relationId(IdUtil.simpleUUID())
                .ancillaryId(ancillaryId)
                .orderNo(orderWrapper.getOrderNo())
                .spaId(null)
                .price(null)
                .backFills(null)
                .status(true)
                .createTime(DateUtil.date())
                .createUserId(orderWrapper.getUserId())
                .build());
    }

    /**
     * Resolves a journey's segments through its flight: the flight's segmentRefs, in order, are
     * looked up in the segment map, so the journey's flight id must be in the flights map.
     */
    private static List<Segment> getSegments(Map<String, Flight> flightsMap, Map<String, Segment> segmentsMap, Journey journey) {
        Flight flight = flightsMap.get(journey.getFlightId());
        return flight.getSegmentRefs().stream().map(segmentsMap::get).collect(Collectors.toList());
    }

    /**
     * Builds the step for the type and applies it right away; a new function is created on every
     * call.
     */
    public OrderWrapper encapsulatingData(final String type, final OrderWrapper orderWrapper) {
        return doEncapsulatingData(type).apply(orderWrapper);
    }

    /**
     * Delegates to the converter, turning stored passenger records into request-model passengers.
     */
    public List<OrderPassenger> dataToConverModelForPassengers(List<com.pribedor.order.data.OrderPassenger> orderPassengers) {
        return converData.dataToConverModelForPassengers(orderPassengers);
    }

    /**
     * Delegates to the converter for a single stored contact.
     */
    public OrderContact dataToConverModelForContact(com.pribedor.order.data.OrderContact orderContact) {
        return converData.dataToConverModelForContact(orderContact);
    }

    /**
     * Delegates to the converter, mapping stored segment stopovers to model stopovers.
     */
    public List<OrderStopover> dataToConverModelForStopovers(List<OrderSegmentStopover> orderStopovers) {
        return converData.dataToConverModelForStopovers(orderStopovers);
    }

    /**
     * Converts each request passenger in order, stamping the given order number on each; an empty
     * list gives an empty list.
     */
    public List<com.pribedor.order.data.OrderPassenger> modelToCoverDataForPassengers(List<OrderPassenger> orderPassengers, String orderNo) {
        return orderPassengers.stream().map(op -> converData.modelToCoverDataForPassenger(op, orderNo)).collect(Collectors.toList());
    }
}
