/*
 * Writes an order's rows through the table mappers and reads them back into a query-detail
 * response. The write methods take rows already prepared on an OrderWrapper. putIntoStock updates
 * the main order row and batch-inserts the passenger, journey, flight, segment, price and
 * ancillary rows in one transaction, while the smaller methods insert or update a single table
 * each. insertOrderGeneralRecursively reserves an order number by inserting the main row, drawing
 * fresh numbers when the key clashes. The detail read loads each table with conditions from
 * DoDbWrapperProcess, indexes the rows in maps by journey, flight, segment, spa and passenger ids,
 * and assembles journeys, segments, tickets, services and ancillaries into the given
 * OrderQueyDetailWrapper.
 */
package com.pribedor.order.domain.process;

import cn.hutool.core.date.DateUtil;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.runtime.CommonRuntimeException;
import com.pribedor.order.dao.OrderAncillaryMapper;
import com.pribedor.order.dao.OrderAncillaryRelationMapper;
import com.pribedor.order.dao.OrderContactMapper;
import com.pribedor.order.dao.OrderFlightAvailableMapper;
import com.pribedor.order.dao.OrderFlightDetailMapper;
import com.pribedor.order.dao.OrderFlightMapper;
import com.pribedor.order.dao.OrderFlightPriceMapper;
import com.pribedor.order.dao.OrderFlightServiceMapper;
import com.pribedor.order.dao.OrderGeneralMapper;
import com.pribedor.order.dao.OrderJourneyMapper;
import com.pribedor.order.dao.OrderPassengerMapper;
import com.pribedor.order.dao.OrderPaymentCallbackMapper;
import com.pribedor.order.dao.OrderPaymentRuleSnapshotMapper;
import com.pribedor.order.dao.OrderPenaltyMapper;
import com.pribedor.order.dao.OrderPromotionMapper;
import com.pribedor.order.dao.OrderQutationRuleSnapshotMapper;
import com.pribedor.order.dao.OrderRefundGeneralMapper;
import com.pribedor.order.dao.OrderSegmentMapper;
import com.pribedor.order.dao.OrderSegmentStopoverMapper;
import com.pribedor.order.dao.OrderSpaRelationMapper;
import com.pribedor.order.dao.OrderSupplierMapper;
import com.pribedor.order.dao.OrderTagMapper;
import com.pribedor.order.dao.OrderTicketMapper;
import com.pribedor.order.dao.OrderTransactionMapper;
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
import com.pribedor.order.data.OrderTicket;
import com.pribedor.order.domain.enumcode.FlightTypeEnum;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.base.AirCraftDetail;
import com.pribedor.order.model.base.Available;
import com.pribedor.order.model.base.BaggageSpecification;
import com.pribedor.order.model.base.BasicInfo;
import com.pribedor.order.model.base.IssueTicket;
import com.pribedor.order.model.base.IssueTicketDetails;
import com.pribedor.order.model.base.JourneyPassenger;
import com.pribedor.order.model.base.OrderAncillaryInfoWrapper;
import com.pribedor.order.model.base.OrderAncillaryWrapper;
import com.pribedor.order.model.base.OrderBaggageCheckedThrough;
import com.pribedor.order.model.base.OrderCrossDayDetail;
import com.pribedor.order.model.base.OrderJourneyWrapper;
import com.pribedor.order.model.base.OrderPrice;
import com.pribedor.order.model.base.OrderService;
import com.pribedor.order.model.base.OrderServicePrice;
import com.pribedor.order.model.base.OrderSpecification;
import com.pribedor.order.model.base.OrderTransfer;
import com.pribedor.order.model.base.Penalty;
import com.pribedor.order.model.base.PriceInfo;
import com.pribedor.order.model.base.Promotion;
import com.pribedor.order.model.base.PromotionRule;
import com.pribedor.order.model.enumcode.CodeEnum;
import com.pribedor.order.model.resp.OrderQueyDetailWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 数据库操作 渲染
 */
@Component
public class DoOperationalDbProcess {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(DoOperationalDbProcess.class);
    /**
     * Retry cap for insertOrderGeneralRecursively: once a duplicate key occurs while count is 5 or
     * more, it stops retrying and throws.
     */
    public final static int GENREATE_NO_COUNT = 5;
    @Autowired
    private OrderGeneralMapper generalMapper;
    @Autowired
    private OrderPassengerMapper passengerMapper;
    @Autowired
    private OrderContactMapper contactMapper;
    @Autowired
    private OrderJourneyMapper orderJourneyMapper;
    @Autowired
    private OrderFlightMapper orderFlightMapper;
    @Autowired
    private OrderFlightDetailMapper orderFlightDetailMapper;
    @Autowired
    private OrderFlightServiceMapper orderFlightServiceMapper;
    @Autowired
    private OrderFlightPriceMapper orderFlightPriceMapper;
    @Autowired
    private OrderPromotionMapper orderPromotionMapper;
    @Autowired
    private OrderPenaltyMapper orderPenaltyMapper;
    @Autowired
    private OrderFlightAvailableMapper orderFlightAvailableMapper;
    @Autowired
    private OrderSegmentMapper orderSegmentMapper;
    @Autowired
    private OrderSpaRelationMapper orderSpaRelationMapper;
    @Autowired
    private OrderSegmentStopoverMapper orderSegmentStopoverMapper;
    @Autowired
    private OrderAncillaryMapper orderAncillaryMapper;

    @Autowired
    private OrderSupplierMapper orderSupplierMapper;
    @Autowired
    private OrderAncillaryRelationMapper orderAncillaryRelationMapper;
    @Autowired
    private OrderTicketMapper orderTicketMapper;

    @Autowired
    private OrderPaymentCallbackMapper paymentCallbackMapper;
    @Autowired
    private OrderPaymentRuleSnapshotMapper paymentRuleSnapshotMapper;
    @Autowired
    private OrderQutationRuleSnapshotMapper qutationRuleSnapshotMapper;
    @Autowired
    private OrderTransactionMapper transactionMapper;
    @Autowired
    private OrderTagMapper tagMapper;
    @Autowired
    private OrderRefundGeneralMapper refundGeneralMapper;


    /**
     * Builds the query and update conditions for every table access here, chosen by a case string;
     * this class passes "CASE_ONE" except for the main row, which uses the wrapper's type.
     */
    @Autowired
    private DoDbWrapperProcess doDbWrapperProcess;
    /**
     * Supplies a replacement order number with prefix "AT" when inserting the main row hits a
     * duplicate key.
     */
    @Autowired
    private DoOrderNoProcess doOrderNoProcess;
    /**
     * Converts stopover, passenger and contact rows into the response models.
     */
    @Autowired
    private DoEncapsulatingDataProcess doEncapsulatingDataProcess;


    /**
     * The main row is updated first, and every statement shares one transaction. Any exception,
     * checked ones included through rollbackFor, rolls back the update and every insert before it.
     * This method assigns no ids, so the wrapper's lists must arrive already linked to each other.
     */
    @Transactional(rollbackFor = Exception.class)
    public void putIntoStock(OrderWrapper orderWrapper) {
        //订单主数据
        this.updateGeneral(orderWrapper);
        //旅客
        passengerMapper.insertBatchSomeColumn(orderWrapper.getOrderPassengers());
        //联系人
        contactMapper.insert(orderWrapper.getOrderContact());

        orderJourneyMapper.insertBatchSomeColumn(orderWrapper.getOrderJourneys());

        orderFlightMapper.insertBatchSomeColumn(orderWrapper.getOrderFlights());

        orderFlightDetailMapper.insertBatchSomeColumn(orderWrapper.getOrderFlightDetails());

        orderFlightServiceMapper.insertBatchSomeColumn(orderWrapper.getOrderFlightServices());

        orderFlightPriceMapper.insertBatchSomeColumn(orderWrapper.getOrderFlightPrices());

        orderPromotionMapper.insertBatchSomeColumn(orderWrapper.getOrderPromotions());

        orderPenaltyMapper.insertBatchSomeColumn(orderWrapper.getOrderPenalties());

        orderFlightAvailableMapper.insertBatchSomeColumn(orderWrapper.getOrderFlightAvailables());

        orderSegmentMapper.insertBatchSomeColumn(orderWrapper.getOrderSegments());

        orderSegmentStopoverMapper.insertBatchSomeColumn(orderWrapper.getOrderSegmentStopovers());

        orderSpaRelationMapper.insertBatchSomeColumn(orderWrapper.getOrderSpaRelations());

        orderAncillaryMapper.insertBatchSomeColumn(orderWrapper.getOrderAncillaries());

        orderAncillaryRelationMapper.insertBatchSomeColumn(orderWrapper.getOrderAncillaryRelations());
    }

    /**
     * Sets a missing type to "CASE_ONE" on the wrapper itself, so later calls with the same
     * wrapper see it too. The update passes a null entity, so the wrapper built for that type
     * decides both the columns written and the rows matched.
     */
    public void updateGeneral(OrderWrapper orderWrapper) {
        if (Objects.isNull(orderWrapper.getType()))
            orderWrapper.setType("CASE_ONE");
        generalMapper.update(null, doDbWrapperProcess.getGeneralLambdaWrapper(orderWrapper.getType(), orderWrapper));
    }

    /**
     * Batch-inserts the wrapper's supplier rows as a step separate from putIntoStock.
     */
    public void putIntoSupplierStock(OrderWrapper orderWrapper) {
        orderSupplierMapper.insertBatchSomeColumn(orderWrapper.getOrderSuppliers());
    }

    /**
     * This and the following add methods each insert the single row held in the matching wrapper
     * property. None of them has a transaction annotation of its own.
     */
    public void addPaymentCallback(OrderWrapper orderWrapper) {
        paymentCallbackMapper.insert(orderWrapper.getPaymentCallback());
    }

    public void addPaymentRuleSnapshot(OrderWrapper orderWrapper) {
        paymentRuleSnapshotMapper.insert(orderWrapper.getPaymentRuleSnapshot());
    }

    public void addQutationRuleSnapshot(OrderWrapper orderWrapper) {
        qutationRuleSnapshotMapper.insert(orderWrapper.getQutationRuleSnapshot());
    }

    public void addOrderTag(OrderWrapper orderWrapper) {
        tagMapper.insert(orderWrapper.getOrderTag());
    }
    public void addRefundGeneral(OrderWrapper orderWrapper) {
        refundGeneralMapper.insert(orderWrapper.getRefundGeneral());
    }
    public void addTransaction(OrderWrapper orderWrapper) {
        transactionMapper.insert(orderWrapper.getTransaction());
    }

    /**
     * Updates supplier rows under the "CASE_ONE" condition whatever the wrapper's type is.
     */
    public void updateSupplierStock(OrderWrapper orderWrapper) {
        orderSupplierMapper.update(null, doDbWrapperProcess.getSupplierLambdaWrapper("CASE_ONE", orderWrapper));
    }

    /**
     * Updates the suppliers row by row from the list through the mapper's batch update, unlike
     * updateSupplierStock, which applies one conditional update.
     */
    public void updateBatchSupplierStock(OrderWrapper orderWrapper) {
        orderSupplierMapper.updateBatch(orderWrapper.getOrderSuppliers());
    }

    /**
     * Reserves an order number by inserting a minimal main row (user, number, status true, current
     * time) and returns the number that was stored. On a duplicate key it retries with a freshly
     * generated "AT" number and count plus one. It throws ORDER_NO_GENERAL_EXCETIPON once a clash
     * occurs at count 5 or more. Starting at count 1, that allows five attempts: clashes at 1, 2,
     * 3 and 4 recurse, and a clash at 5 throws.
     */
    public String insertOrderGeneralRecursively(int count, String orderNo, String userId) {
        try {
            generalMapper.insert(OrderGeneral.builder().createUserId(userId).orderNo(orderNo).status(Boolean.TRUE).createTime(DateUtil.date()).build());
        } catch (DuplicateKeyException e) {
            if (count >= GENREATE_NO_COUNT)
                throw new CommonRuntimeException(CodeEnum.ORDER_NO_GENERAL_EXCETIPON.getCode(), CodeEnum.ORDER_NO_GENERAL_EXCETIPON.getMsg());
            // The recursive result replaces orderNo, so the caller gets the number actually
            // inserted rather than the one that clashed.
            orderNo = this.insertOrderGeneralRecursively(count + 1, doOrderNoProcess.genreate("AT", null), userId);
        }
        return orderNo;
    }

    /**
     * Reads every related table first and indexes the rows in maps. It then builds journeys and
     * attaches their segments. Next it adds passenger segment statuses, services, penalties,
     * availables, promotions, prices, issued tickets and ancillaries. Last it sets basic info,
     * price totals, passengers and contact. It appends to detailWrapper's lists and to those of
     * its ticket holder, so these must be non-null before the call.
     */
    public void getOrderGeneral(OrderWrapper orderWrapper, OrderQueyDetailWrapper detailWrapper) {
        // This call also defaults the wrapper's type. The basic-info step at the end reads this
        // row, so the order's main row must exist.
        OrderGeneral orderGeneral = getOrderGeneral(orderWrapper);
        //航程
        List<OrderFlight> orderFlights = orderFlightMapper.selectList(doDbWrapperProcess.getOrderFlightsLambdaWrapper("CASE_ONE", orderWrapper));
        //航段
        List<OrderFlightDetail> orderFlightDetails = orderFlightDetailMapper.selectList(doDbWrapperProcess.getOrderFlightDetailsLambdaWrapper("CASE_ONE", orderWrapper));
        //航班
        List<OrderSegment> orderSegments = orderSegmentMapper.selectList(doDbWrapperProcess.getOrderSegmentsLambdaWrapper("CASE_ONE", orderWrapper));
        List<OrderSegmentStopover> orderSegmentStopovers = orderSegmentStopoverMapper.selectList(doDbWrapperProcess.getOrderSegmentStopoversLambdaWrapper("CASE_ONE", orderWrapper));
        List<OrderSpaRelation> orderSpaRelations = orderSpaRelationMapper.selectList(doDbWrapperProcess.getOrderSpaRelationsLambdaWrapper("CASE_ONE", orderWrapper));
        // Each ticket holds a comma-separated list of spa ids, which are resolved below against
        // the spa relations.
        List<OrderTicket> orderTickets = orderTicketMapper.selectList(doDbWrapperProcess.getOrderTicketsLambdaWrapper("CASE_ONE", orderWrapper));
        List<OrderAncillaryRelation> orderAncillaryRelations = orderAncillaryRelationMapper.selectList(doDbWrapperProcess.getOrderAncillaryRelationsLambdaWrapper("CASE_ONE", orderWrapper));
        //航程ID key
        Map<String, OrderFlight> keyJourneyIdValueFlightMap = orderFlights.stream().collect(Collectors.toMap(OrderFlight::getJourneyId, Function.identity(), (v1, v2) -> v1));
        //航段ID key
        Map<String, List<OrderFlightDetail>> keyFlightIdGroup = orderFlightDetails.stream().collect(Collectors.groupingBy(OrderFlightDetail::getFlightId));
        //航班ID key
        Map<String, List<OrderSegmentStopover>> keySegmentRefGroup = orderSegmentStopovers.stream().collect(Collectors.groupingBy(OrderSegmentStopover::getSegmentRef));
        //spaId key
        Map<String, OrderSpaRelation> keySpaIdValueSpaMap = orderSpaRelations.stream().collect(Collectors.toMap(OrderSpaRelation::getSpaId, Function.identity(), (v1, v2) -> v1));
        //增值服务ID key, skipping relations whose spa id is not among the order's, such as the placeholder's
        Map<String, List<OrderAncillaryRelation>> keyAncillaryIdGroup = orderAncillaryRelations.stream().filter(ar -> keySpaIdValueSpaMap.containsKey(ar.getSpaId())).map(ar -> ar.setPassengerNo(keySpaIdValueSpaMap.get(ar.getSpaId()).getPassengerNo()).setSegmentRef(keySpaIdValueSpaMap.get(ar.getSpaId()).getSegmentRef()).setOrderStatus(keySpaIdValueSpaMap.get(ar.getSpaId()).getOrderStatus()).setOrderType(keySpaIdValueSpaMap.get(ar.getSpaId()).getOrderType())).collect(Collectors.groupingBy(OrderAncillaryRelation::getAncillaryId));
        //票据 key
        Map<String, List<OrderTicket>> keyPassengerNoGroup = orderTickets.stream().flatMap(ot -> Arrays.stream(ot.getSpaId().split(",")).map(spaId -> {
            // For a ticket with spa ids "s1,s2", this runs once per id. Each run sets passengerNo
            // from that id's spa relation and appends its segmentRef to the ticket's own
            // segmentRefs list, which must already exist. Every id must be a key of
            // keySpaIdValueSpaMap. The stream is sequential and passes each element on before
            // mapping the next, so the grouping reads the passengerNo just set. The same ticket
            // object therefore joins the group of each distinct passenger, and it ends holding the
            // last id's passenger.
            ot.setPassengerNo(keySpaIdValueSpaMap.get(spaId).getPassengerNo()).getSegmentRefs().add(keySpaIdValueSpaMap.get(spaId).getSegmentRef());
            // The returned number only feeds distinct, so a ticket whose ids all belong to one
            // passenger is added to that passenger's group once.
            return ot.getPassengerNo();
        }).distinct().map(passengerNo -> ot)).collect(Collectors.groupingBy(OrderTicket::getPassengerNo));

        // Holds one list of segment ids per journey that has segment details, in the order the
        // journeys are read. A list's position is later matched against journey numbers.
        List<List<String>> orderFlightSegments = new ArrayList<>();

        //封装航程
        for (OrderJourney orderJourney : orderJourneyMapper.selectList(doDbWrapperProcess.getOrderJourneysLambdaWrapper("CASE_ONE", orderWrapper))) {
            // The flight and its detail list are dereferenced without checks, so each journey must
            // have a flight row with details. When journey ids repeat, the first flight read wins.
            OrderFlight orderFlight = keyJourneyIdValueFlightMap.get(orderJourney.getJourneyId());
            //航段
            List<OrderFlightDetail> orderAppointFlightDetails = keyFlightIdGroup.get(orderFlight.getFlightId());
            //航段类型
            Map<String, List<OrderFlightDetail>> keyDetailTypeValueFlightDetailsMap = orderAppointFlightDetails.stream().collect(Collectors.groupingBy(OrderFlightDetail::getDetailType));

            // These four stay null unless a detail of the matching type exists, and they are set
            // into the flight as they are.
            List<OrderBaggageCheckedThrough> baggageCheckedThroughs = null;
            List<String> segmentRefs = null;
            List<OrderCrossDayDetail> crossDayDetails = null;
            List<OrderTransfer> orderTransfers = null;

            // Walks every FlightTypeEnum value. A type the flight has no details of is skipped,
            // so its list stays null.
            for (FlightTypeEnum codeEnum : FlightTypeEnum.values()) {
                List<OrderFlightDetail> orderFlightDetailsByDetailType = keyDetailTypeValueFlightDetailsMap.get(codeEnum.getType());
                if (orderFlightDetailsByDetailType == null) {
                    continue;
                }

                // Segment details hold comma-separated ids, and all of them are flattened into one
                // list. For example, "S1,S2" and "S3" give [S1, S2, S3], which becomes both the
                // flight's segmentRefs and the next entry of orderFlightSegments.
                if (Objects.equals(FlightTypeEnum.FLIGHT_SEGMENT.getType(), codeEnum.getType())) {
                    segmentRefs = orderFlightDetailsByDetailType.stream().map(OrderFlightDetail::getSegmentRefs).flatMap(s -> Arrays.stream(s.split(","))).collect(Collectors.toList());
                    orderFlightSegments.add(segmentRefs);
                } else if (Objects.equals(FlightTypeEnum.FLIGHT_BAGGAGE_CHECKED_THROUGH.getType(), codeEnum.getType())) {
                    // Creates one through-baggage entry per detail row, with that row's ids split
                    // on commas.
                    baggageCheckedThroughs = orderFlightDetailsByDetailType.stream().map(orderFlightDetail -> {
                        return OrderBaggageCheckedThrough.builder().ifThrough(orderFlightDetail.getIfThrough()).segmentRefs(Arrays.asList(orderFlightDetail.getSegmentRefs().split(","))).build();
                    }).collect(Collectors.toList());
                } else if (Objects.equals(FlightTypeEnum.FLIGHT_CROSS_DAY.getType(), codeEnum.getType())) {
                    // Creates one cross-day entry per detail row, again with the row's ids split
                    // on commas.
                    crossDayDetails = orderFlightDetailsByDetailType.stream().map(orderFlightDetail -> {
                        return OrderCrossDayDetail.builder().crossDay(orderFlightDetail.getCrossDay()).segmentRefs(Arrays.asList(orderFlightDetail.getSegmentRefs().split(","))).build();
                    }).collect(Collectors.toList());
                } else if (Objects.equals(FlightTypeEnum.FLIGHT_TRANSFER.getType(), codeEnum.getType())) {
                    // Transfer entries carry airport, city and duration only, with no segment ids.
                    orderTransfers = orderFlightDetailsByDetailType.stream().map(orderFlightDetail -> {
                        return OrderTransfer.builder().transferAirport(orderFlightDetail.getTransferAirport()).transferCity(orderFlightDetail.getTransferCity()).transferDuration(orderFlightDetail.getTransferDuration()).build();
                    }).collect(Collectors.toList());
                }
            }

            // Segments are not set yet. They are attached below through keyNoJourneyMap, which
            // holds these same wrapper objects.
            detailWrapper.getJourneys().add(OrderJourneyWrapper.builder()
                    .flight(com.pribedor.order.model.base.OrderFlight.builder()
                            .flightNo(orderFlight.getFlightNum())
                            .baggageCheckedThroughs(baggageCheckedThroughs)
                            .segmentRefs(segmentRefs)
                            .crossDayDetails(crossDayDetails)
                            .orderTransfers(orderTransfers)
                            .flightType(orderFlight.getTripType())
                            .build())
                    .journeyType(orderJourney.getJourneyType())
                    .journeyNo(orderJourney.getJourneyNo())
                    .journeyCategory(orderJourney.getJourneyCategory())
                    .build());

        }
        //封装航班
        Map<Integer, OrderJourneyWrapper> keyNoJourneyMap = detailWrapper.getJourneys().stream().collect(Collectors.toMap(OrderJourneyWrapper::getJourneyNo, Function.identity(), (v1, v2) -> v1));
        // Maps each segment to the position of the first list in orderFlightSegments that contains
        // its id, or to -1. Those positions are then used as journey numbers. With lists
        // [[S1,S2],[S3]], S3 goes to journeyNo 1, and an unlisted S9 goes to -1, which matches
        // only a journey numbered -1.
        Map<Integer, List<OrderSegment>> keyJourneyNoGroup = splitOrderSegments(orderSegments, orderFlightSegments);
        keyJourneyNoGroup.forEach((no, valueOrderSegments) -> {
            // computeIfPresent skips group numbers that have no journey. Returning the same
            // wrapper keeps the entry, so setSegments shows up in detailWrapper's journey list.
            keyNoJourneyMap.computeIfPresent(no, (keyNo, orderJourneyWrapper) -> {
                orderJourneyWrapper.setSegments(valueOrderSegments.stream().map(orderSegment -> {
                    // Stopovers are looked up by segment id; for a segment without any, the
                    // converter receives null.
                    return com.pribedor.order.model.base.OrderSegment.builder()
                            .segmentId(orderSegment.getSegmentId())
                            .marketingCarrier(orderSegment.getMarketingCarrier())
                            .operatingCarrier(orderSegment.getOperatingCarrier())
                            .marketingFlightNo(orderSegment.getMarketingFlightNo())
                            .operatingFlightNo(orderSegment.getOperatingFlightNo())
                            .ifCodeShare(orderSegment.getIfCodeShare())
                            .depCityCode(orderSegment.getDepCityCode())
                            .depAirportCode(orderSegment.getDepAirportCode())
                            .depCountryCode(orderSegment.getDepCountryCode())
                            .depTerminal(orderSegment.getDepTerminal())
                            .depDateTime(orderSegment.getDepDateTime())
                            .arrDateTime(orderSegment.getArrDateTime())
                            .arrCountryCode(orderSegment.getArrCountryCode())
                            .arrCityCode(orderSegment.getArrCityCode())
                            .arrAirportCode(orderSegment.getArrAirportCode())
                            .arrTerminal(orderSegment.getArrTerminal())
                            .duration(orderSegment.getDuration())
                            .airCraftDetail(AirCraftDetail.builder().aircraftType(orderSegment.getAircraftType()).build())
                            .stopover(doEncapsulatingDataProcess.dataToConverModelForStopovers(keySegmentRefGroup.get(orderSegment.getSegmentId())))
                            .build();
                }).collect(Collectors.toList()));


                return orderJourneyWrapper;
            });
        });
        //旅客航段状态
        orderSpaRelations.stream().collect(Collectors.groupingBy(spaRelation -> Arrays.asList(spaRelation.getPassengerNo(), spaRelation.getOrderStatus()))).forEach((keyNoStatus, valueSpaRelations) -> {
            // Relations are grouped by the pair [passengerNo, orderStatus], so a passenger gets
            // one entry per distinct status. For example, P1 with status A on S1 and S2 and status
            // B on S3 yields two entries: [S1, S2] with A and [S3] with B.
            detailWrapper.getJourneyPassengers().add(JourneyPassenger.builder().passengerNo(keyNoStatus.get(0)).segmentRefs(valueSpaRelations.stream().map(OrderSpaRelation::getSegmentRef).collect(Collectors.toList())).status(keyNoStatus.get(1)).build());
        });
        //服务
        for (OrderFlightService orderFlightService : orderFlightServiceMapper.selectList(doDbWrapperProcess.getOrderFlightServiceLambdaWrapper("CASE_ONE", orderWrapper))) {
            // Adds one service per stored row. The row's segment reference becomes segmentId, and
            // the three price columns fill adt, chd and inf.
            detailWrapper.getServices().add(OrderService.builder()
                    .segmentId(orderFlightService.getSegmentRef())
                    .serviceType(orderFlightService.getType())
                    .serviceCategory(orderFlightService.getCategory())
                    .serviceId(orderFlightService.getServiceId())
                    .servicePrice(OrderServicePrice.builder().adt(orderFlightService.getPriceAdt()).chd(orderFlightService.getPriceChd()).inf(orderFlightService.getPriceInf()).build())
                    .specification(OrderSpecification.builder().baggageWeight(orderFlightService.getBaggageWeight())
                            .baggagePiece(orderFlightService.getBaggagePiece())
                            .baggageType(orderFlightService.getBaggageType())
                            .baggageSpecification(BaggageSpecification.builder()
                                    .height(orderFlightService.getSpecificationHeight())
                                    .width(orderFlightService.getSpecificationWidth())
                                    .length(orderFlightService.getSpecificationLength())
                                    .build()).build())
                    .build());
        }

        for (OrderPenalty orderPenalty : orderPenaltyMapper.selectList(doDbWrapperProcess.getOrderPenaltysLambdaWrapper("CASE_ONE", orderWrapper))) {
            // The penalty's comma-separated segment refs become a fixed-size list through
            // Arrays.asList.
            detailWrapper.getTicketDto().getPenalties().add(Penalty.builder()
                    .passengerType(orderPenalty.getPassengerType())
                    .penaltyCategory(orderPenalty.getPenaltyCategory())
                    .penaltyType(orderPenalty.getPenaltyType())
                    .segmentRefs(Arrays.asList(orderPenalty.getSegmentRefs().split(",")))
                    .penaltyFee(orderPenalty.getPenaltyFee())
                    .noshowFee(orderPenalty.getNoshowFee())
                    .noshowTime(orderPenalty.getNoshowTime())
                    .desc(orderPenalty.getPenaltyDesc())
                    .build());
        }

        for (OrderFlightAvailable orderFlightAvailable : orderFlightAvailableMapper.selectList(doDbWrapperProcess.getOrderFlightAvailablesLambdaWrapper("CASE_ONE", orderWrapper))) {
            // Available rows carry only grade, cabin and segment reference into the response.
            detailWrapper.getTicketDto().getAvailables().add(Available.builder()
                    .grade(orderFlightAvailable.getGrade())
                    .cabin(orderFlightAvailable.getCabin())
                    .segmentId(orderFlightAvailable.getSegmentRef())
                    .build());
        }

        for (OrderPromotion orderPromotion : orderPromotionMapper.selectList(doDbWrapperProcess.getOrderPromotionsLambdaWrapper("CASE_ONE", orderWrapper))) {
            // Each promotion's rule is built from the same row's rule type, price and currency.
            detailWrapper.getPromotions().add(Promotion.builder().promotionId(orderPromotion.getPromotionId()).promotionType(orderPromotion.getType())
                    .promotionRuleDto(PromotionRule.builder().type(orderPromotion.getRuleType()).price(orderPromotion.getPrice()).currency(orderPromotion.getCurrency()).build())
                    .build());

        }

        for (OrderFlightPrice orderFlightPrice : orderFlightPriceMapper.selectList(doDbWrapperProcess.getOrderFlightPricesLambdaWrapper("CASE_ONE", orderWrapper))) {
            // Prices are listed per passenger type, with passengerNo and priceSpecialRules left
            // null.
            detailWrapper.getTicketDto().getPrices().add(OrderPrice.builder().passengerType(orderFlightPrice.getPassengerType()).passengerNo(null).grossPrice(orderFlightPrice.getGrossPrice()).totalPrice(orderFlightPrice.getTotalPrice())
                    .price(orderFlightPrice.getPrice())
                    .tax(orderFlightPrice.getTax())
                    .priceSpecialRules(null)
                    .build());
        }

        // Adds one IssueTicket per passenger number. Each detail's segmentRefs is the ticket's own
        // list filled above, so a ticket shared by two passengers shows the segments of all its
        // spa ids under both.
        keyPassengerNoGroup.forEach((keyPassengerNo, orderTicket) -> {
            detailWrapper.getTicketDto().getIssueTickets().add(new IssueTicket().setPassengerNo(keyPassengerNo).setDetails(orderTicket.stream().map(ticketDetail -> {
                return IssueTicketDetails.builder().ticketNo(ticketDetail.getTicketNo()).pnr(ticketDetail.getPnr()).airPnr(ticketDetail.getAirPnr()).segmentRefs(ticketDetail.getSegmentRefs()).build();
            }).collect(Collectors.toList())));
        });

        for (OrderAncillary orderAncillary : orderAncillaryMapper.selectList(doDbWrapperProcess.getOrderAncillariesLambdaWrapper("CASE_ONE", orderWrapper))) {
            List<OrderAncillaryInfoWrapper> ancillaryInfos = new ArrayList<>();
            // An ancillary without relations gets no infos. Relations are grouped by ancillary key and segment. Price and backFills come
            // from the first relation in each group, while the passenger numbers are collected
            // from all of them.
            keyAncillaryIdGroup.getOrDefault(orderAncillary.getAncillaryId(), new ArrayList<>()).stream().collect(Collectors.groupingBy(oar -> Arrays.asList(oar.getAncillaryKey(), oar.getSegmentRef()))).forEach((keysAncillaryKeyAndSegmentId, valueAncillaryInfo) -> {
                // For example, relations (K1,S1,P1), (K1,S1,P2) and (K1,S2,P1) give two infos: K1
                // on S1 for [P1, P2], and K1 on S2 for [P1].
                ancillaryInfos.add(OrderAncillaryInfoWrapper.builder()
                        .ancillaryKey(keysAncillaryKeyAndSegmentId.get(0))
                        .segmentId(keysAncillaryKeyAndSegmentId.get(1))
                        .passengerNo(valueAncillaryInfo.stream().map(OrderAncillaryRelation::getPassengerNo).collect(Collectors.toList()))
                        .price(valueAncillaryInfo.get(0).getPrice())
                        .backFills(valueAncillaryInfo.get(0).getBackFills())
                        .build());
            });
            // The ancillary row's own number is exposed as ancillaryOrderNo, next to the infos
            // built above.
            detailWrapper.getAncillaries().add(OrderAncillaryWrapper.builder()
                    .ancillaryType(orderAncillary.getAncillaryType())
                    .ancillaryId(orderAncillary.getAncillaryId())
                    .totalPrice(orderAncillary.getTotalPrice())
                    .ancillaryInfos(ancillaryInfos)
                    .ancillaryOrderNo(orderAncillary.getAncillaryNum())
                    .ancillaryStatus(orderAncillary.getAncillaryStatus())
                    .build());
        }

        // createTime takes the stored order time as is, while updateTime is formatted by Hutool's
        // DateUtil.formatDateTime as yyyy-MM-dd HH:mm:ss. Both price totals become strings through
        // String.valueOf. Passengers and the single contact row are queried only here, at the end.
        detailWrapper.setBasicInfo(BasicInfo.builder().createTime(orderGeneral.getOrderTime()).updateTime(DateUtil.formatDateTime(orderGeneral.getUpdateTime())).orderType(orderGeneral.getOrderType()).orderStatus(orderGeneral.getOrderStatus()).orderNo(orderGeneral.getOrderNo()).build())
                .setTotalPriceInfo(PriceInfo.builder().searchCurrency(orderGeneral.getOrderCurrency()).searchTotalPrice(String.valueOf(orderGeneral.getOrderPrice())).paymentCurrency(orderGeneral.getPayCurrency()).paymentTotalPrice(String.valueOf(orderGeneral.getPayPrice())).build())
                .setPassengers(doEncapsulatingDataProcess.dataToConverModelForPassengers(passengerMapper.selectList(doDbWrapperProcess.getOrderPassngersLambdaWrapper("CASE_ONE", orderWrapper))))
                .setContact(doEncapsulatingDataProcess.dataToConverModelForContact(contactMapper.selectOne(doDbWrapperProcess.getOrderContactLambdaWrapper("CASE_ONE", orderWrapper))));


    }

    /**
     * Reads the main row under the wrapper's type, first setting a missing type to "CASE_ONE" on
     * the wrapper, so the default persists for later calls. Returns null when no row matches.
     */
    public OrderGeneral getOrderGeneral(OrderWrapper orderWrapper) {
        if (Objects.isNull(orderWrapper.getType()))
            orderWrapper.setType("CASE_ONE");
        return generalMapper.selectOne(doDbWrapperProcess.getOrderGeneralLambdaWrapper(orderWrapper.getType(), orderWrapper));

    }


    /**
     * Groups segments by journey position as described above; all segments whose id is in no list
     * share key -1.
     */
    private Map<Integer, List<OrderSegment>> splitOrderSegments(List<OrderSegment> orderSegments, List<List<String>> groupIds) {
        return orderSegments.stream().collect(Collectors.groupingBy(segment -> getGroupIdForSegments(segment, groupIds)));
    }

    /**
     * Scans the lists in order and returns the first match, so an id listed under two journeys
     * goes to the earlier one.
     */
    private int getGroupIdForSegments(OrderSegment segment, List<List<String>> groupIds) {
        for (int i = 0; i < groupIds.size(); i++) {
            if (groupIds.get(i).contains(segment.getSegmentId())) {
                return i;
            }
        }
        // 没有找到时返回 -1
        return -1;
    }


}
