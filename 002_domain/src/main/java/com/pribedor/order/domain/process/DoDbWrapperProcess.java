/*
 * Builds MyBatis-Plus condition objects for reading and updating the rows of one order, each keyed
 * by the order number held in an OrderWrapper. Each public method takes a case key and the
 * wrapper. It gets a Function from a private factory that switches on the key, then applies it at
 * once, so the wrapper's contents are read at call time. Two factories build update wrappers whose
 * SET clauses hold only the fields that carry values; the rest build select queries that narrow
 * the columns read. Any key the switch does not list yields null instead of a wrapper, so callers
 * have to check the result before passing it on.
 */
package com.pribedor.order.domain.process;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.gloryfares.framework.core.runtime.ProductContext;
import com.pribedor.order.data.OrderAncillary;
import com.pribedor.order.data.OrderAncillaryRelation;
import com.pribedor.order.data.OrderContact;
import com.pribedor.order.data.OrderFlight;
import com.pribedor.order.data.OrderFlightAvailable;
import com.pribedor.order.data.OrderFlightDetail;
import com.pribedor.order.data.OrderFlightPrice;
import com.pribedor.order.data.OrderFlightService;
import com.pribedor.order.data.OrderGeneral;
import com.pribedor.order.data.OrderJourney;
import com.pribedor.order.data.OrderPassenger;
import com.pribedor.order.data.OrderPenalty;
import com.pribedor.order.data.OrderPromotion;
import com.pribedor.order.data.OrderSegment;
import com.pribedor.order.data.OrderSegmentStopover;
import com.pribedor.order.data.OrderSpaRelation;
import com.pribedor.order.data.OrderSupplier;
import com.pribedor.order.data.OrderTicket;
import com.pribedor.order.domain.wrapper.OrderWrapper;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose only field is the static logger, so concurrent callers share no mutable state
 * and each call gets a newly built wrapper.
 */
@Component
public class DoDbWrapperProcess {
    /**
     * Written to only by the default branches, which log two info lines before handing back the
     * null-producing function.
     */
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(DoDbWrapperProcess.class);


    /**
     * Returns an updater for the order's general row. CASE_ONE writes every order-level field that
     * has a value; CASE_TWO writes only a few booking fields and can also check the current
     * status; any other key gives a function that returns null. A null type makes the String
     * switch throw NullPointerException before any branch runs.
     */
    private <R,T> Function<OrderWrapper,LambdaUpdateWrapper<OrderGeneral>> getGeneralWrapper(final String type) {
        switch (type) {
            // Matches on order number alone, so every general row stored under that number is
            // updated whatever its current status.
            case "CASE_ONE":
                // set(condition, column, value) adds the column to the SET clause only when the
                // condition is true, so null numbers and null or empty strings leave the stored
                // values unchanged. Example: if only orderStatus and updateTime are filled and the
                // platform number is empty, the statement sets just those two columns.
                return orderWrapper -> {
                    // Neither object is checked: a wrapper with no OrderGeneral or no
                    // ProductContext, or a context whose environment is null, throws
                    // NullPointerException when the function is applied, not when it is created.
                    OrderGeneral orderGeneral = orderWrapper.getOrderGeneral();
                    ProductContext productContext = orderWrapper.getProductContext();
                    // The platform number comes from the runtime context, not from orderGeneral,
                    // and is copied into four columns (brand and the three meta fields). All four
                    // share the same non-empty test, so either all four change or none do.
                    return
                            new LambdaUpdateWrapper<OrderGeneral>()
                                    .eq(OrderGeneral::getOrderNo, orderWrapper.getOrderNo())
                                    .set(StringUtils.isNotEmpty(productContext.getEnvironment().getPlatformNo()), OrderGeneral::getBrand, productContext.getEnvironment().getPlatformNo())
                                    .set(StringUtils.isNotEmpty(productContext.getEnvironment().getPlatformNo()), OrderGeneral::getMetaCid, productContext.getEnvironment().getPlatformNo())
                                    .set(StringUtils.isNotEmpty(productContext.getEnvironment().getPlatformNo()), OrderGeneral::getMetaName, productContext.getEnvironment().getPlatformNo())
                                    .set(StringUtils.isNotEmpty(productContext.getEnvironment().getPlatformNo()), OrderGeneral::getMetaChildSite, productContext.getEnvironment().getPlatformNo())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getDepAirportCode()), OrderGeneral::getDepAirportCode, orderGeneral.getDepAirportCode())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getArrAirportCode()), OrderGeneral::getArrAirportCode, orderGeneral.getArrAirportCode())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getTripType()), OrderGeneral::getTripType, orderGeneral.getTripType())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getAncillaryType()), OrderGeneral::getAncillaryType, orderGeneral.getAncillaryType())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getOrderType()), OrderGeneral::getOrderType, orderGeneral.getOrderType())
                                    .set(Objects.nonNull(orderGeneral.getPassengerCount()), OrderGeneral::getPassengerCount, orderGeneral.getPassengerCount())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getPassengerType()), OrderGeneral::getPassengerType, orderGeneral.getPassengerType())
                                    .set(Objects.nonNull(orderGeneral.getOrderPrice()), OrderGeneral::getOrderPrice, orderGeneral.getOrderPrice())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getOrderCurrency()), OrderGeneral::getOrderCurrency, orderGeneral.getOrderCurrency())
                                    .set(Objects.nonNull(orderGeneral.getPayPrice()), OrderGeneral::getPayPrice, orderGeneral.getPayPrice())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getPayCurrency()), OrderGeneral::getPayCurrency, orderGeneral.getPayCurrency())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getOrderTime()), OrderGeneral::getOrderTime, orderGeneral.getOrderTime())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getOrderStatus()), OrderGeneral::getOrderStatus, orderGeneral.getOrderStatus())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getOrderTags()), OrderGeneral::getOrderTags, orderGeneral.getOrderTags())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getPayStatus()), OrderGeneral::getPayStatus, orderGeneral.getPayStatus())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getPayTime()), OrderGeneral::getPayTime, orderGeneral.getPayTime())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getPayTime()), OrderGeneral::getPayTime, orderGeneral.getPayTime())
                                    .set(Objects.nonNull(orderGeneral.getUpdateTime()), OrderGeneral::getUpdateTime, orderGeneral.getUpdateTime())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getUpdateUserId()), OrderGeneral::getUpdateUserId, orderGeneral.getUpdateUserId())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getIssuedTime()), OrderGeneral::getIssuedTime, orderGeneral.getIssuedTime())

                            ;

                };
            //下单信息更新
            case "CASE_TWO":
                // Booking-step update: it filters on order number and may add a second WHERE term
                // on the status currently stored. The expected status is read from
                // orderWrapper.getOrderStatus(), while the new status is read from orderGeneral.
                return orderWrapper -> {
                    // Only orderGeneral and the wrapper's own fields are read here; the product
                    // context is never touched, so this branch also works when that context is
                    // absent.
                    OrderGeneral orderGeneral = orderWrapper.getOrderGeneral();
                    // With the status guard, a mismatch updates zero rows. Example: wrapper status
                    // A, orderGeneral status B, row currently C gives WHERE status = A, nothing
                    // matches and the row stays C. If the wrapper status is empty the guard is
                    // dropped and the row becomes B.
                    return
                            new LambdaUpdateWrapper<OrderGeneral>()
                                    .eq(OrderGeneral::getOrderNo, orderWrapper.getOrderNo())
                                    .eq(StringUtils.isNotEmpty(orderWrapper.getOrderStatus()),OrderGeneral::getOrderStatus,orderWrapper.getOrderStatus())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getOrderTime()), OrderGeneral::getOrderTime, orderGeneral.getOrderTime())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getOrderStatus()), OrderGeneral::getOrderStatus, orderGeneral.getOrderStatus())
                                    .set(Objects.nonNull(orderGeneral.getUpdateTime()), OrderGeneral::getUpdateTime, orderGeneral.getUpdateTime())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getUpdateUserId()), OrderGeneral::getUpdateUserId, orderGeneral.getUpdateUserId())
                                    .set(StringUtils.isNotEmpty(orderGeneral.getIssuedTime()), OrderGeneral::getIssuedTime, orderGeneral.getIssuedTime());

                };
            // Keys other than those listed fall through here. The returned function ignores its
            // argument and yields null, so the public method returns null instead of throwing.
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getGeneralWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getGeneralWrapper end... ");
                return orderWrapper -> null;


        }
    }


    /**
     * Returns an updater for the order's supplier rows, built only from the first element of
     * orderWrapper.getOrderSuppliers(). A null list throws NullPointerException and an empty list
     * throws IndexOutOfBoundsException when the function is applied. Any suppliers after the first
     * have no effect on the statement.
     */
    private <R,T> Function<OrderWrapper,LambdaUpdateWrapper<OrderSupplier>> getSupplierWrapper(final String type) {
        switch (type) {
            // Matches every supplier row under the order number, so all of them receive the first
            // supplier's values.
            case "CASE_ONE":
                // Pnr, total sub-order and supplier status are set only when non-empty strings.
                // Max seat, the times and the updating user id are set whenever non-null, so an
                // empty updateUserId string is still written.
                return orderWrapper -> {
                    List<OrderSupplier> orderSuppliers = orderWrapper.getOrderSuppliers();
                    return
                            new LambdaUpdateWrapper<OrderSupplier>()
                                    .eq(OrderSupplier::getOrderNo, orderWrapper.getOrderNo())
                                    .set(StringUtils.isNotEmpty(orderSuppliers.get(0).getPnr()), OrderSupplier::getPnr, orderSuppliers.get(0).getPnr())
                                    .set(Objects.nonNull(orderSuppliers.get(0).getMaxSeat()), OrderSupplier::getMaxSeat, orderSuppliers.get(0).getMaxSeat())
                                    .set(StringUtils.isNotEmpty(orderSuppliers.get(0).getTotalSubOrder()), OrderSupplier::getTotalSubOrder, orderSuppliers.get(0).getTotalSubOrder())
                                    .set(StringUtils.isNotEmpty(orderSuppliers.get(0).getSupplierOrderStatus()), OrderSupplier::getSupplierOrderStatus, orderSuppliers.get(0).getSupplierOrderStatus())
                                    .set(StringUtils.isNotEmpty(orderSuppliers.get(0).getSupplierOrderStatus()), OrderSupplier::getSupplierOrderStatus, orderSuppliers.get(0).getSupplierOrderStatus())
                                    .set(Objects.nonNull(orderSuppliers.get(0).getIssuedTime()), OrderSupplier::getIssuedTime, orderSuppliers.get(0).getIssuedTime())
                                    .set(Objects.nonNull(orderSuppliers.get(0).getOrderTime()), OrderSupplier::getOrderTime, orderSuppliers.get(0).getOrderTime())
                                    .set(Objects.nonNull(orderSuppliers.get(0).getUpdateTime()), OrderSupplier::getUpdateTime, orderSuppliers.get(0).getUpdateTime())
                                    .set(Objects.nonNull(orderSuppliers.get(0).getUpdateUserId()), OrderSupplier::getUpdateUserId, orderSuppliers.get(0).getUpdateUserId());

                };
            // Any key other than CASE_ONE logs and returns a function that produces null, as in
            // every factory here.
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getSupplierWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getSupplierWrapper end... ");
                return orderWrapper -> null;

        }
    }

    /**
     * Returns a reader for all passengers of the order. select() limits the SQL to the listed
     * columns, so the other fields of each returned OrderPassenger are left unset.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderPassenger>> getPassengerWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                // getOrderNo() is evaluated only when the function is applied, which the public
                // method does straight away, so the query uses the wrapper's order number at that
                // moment.
                return orderWrapper -> new LambdaQueryWrapper<OrderPassenger>()
                        .select(
                                OrderPassenger::getPassengerNo, OrderPassenger::getFirstName, OrderPassenger::getLastName,
                                OrderPassenger::getPassengerType, OrderPassenger::getPassengerGender, OrderPassenger::getBirthday,
                                OrderPassenger::getCountryCode, OrderPassenger::getCardType, OrderPassenger::getCardIssuePlace,
                                OrderPassenger::getCardNo, OrderPassenger::getCardExpired
                        )
                        .eq(OrderPassenger::getOrderNo, orderWrapper.getOrderNo());
            // A null order number in a valid case still builds a query, with the equality against
            // null; only an unknown key gives null.
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getPassengerWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getPassengerWrapper end... ");
                return orderWrapper -> null;

        }
    }

    /**
     * Returns a reader for the order's general row. No select() is given, so all mapped columns
     * are read.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderGeneral>> getOrderGeneral(final String type) {
        switch (type) {
            case "CASE_ONE":
                // last() appends its text verbatim to the end of the SQL, so at most one row comes
                // back even when several share the order number. This raw suffix only works on
                // databases that accept LIMIT.
                return orderWrapper -> new LambdaQueryWrapper<OrderGeneral>()
                        .eq(OrderGeneral::getOrderNo, orderWrapper.getOrderNo())
                        .last("limit 1");
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderGeneral default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderGeneral end... ");
                return orderWrapper -> null;

        }
    }


    /**
     * Returns a reader for a single contact of the order, all columns, with the same "limit 1"
     * suffix. No ordering is given, so if several contacts exist, which one is read depends on the
     * database.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderContact>> getContactWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderContact>()
                        .eq(OrderContact::getOrderNo, orderWrapper.getOrderNo())
                        .last("limit 1");
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getContactWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getContactWrapper end... ");
                return orderWrapper -> null;

        }
    }


    /**
     * Returns a reader for every journey of the order, limited to journey number and id, category,
     * type, and the session, offer and solution ids. No limit is applied.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderJourney>> getJourneyWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderJourney>()
                        .select(OrderJourney::getJourneyNo, OrderJourney::getJourneyId,
                                OrderJourney::getJourneyCategory, OrderJourney::getJourneyType,
                                OrderJourney::getSessionId, OrderJourney::getOfferId, OrderJourney::getSolutionId
                        )
                        .eq(OrderJourney::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getJourneyWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getJourneyWrapper end... ");
                return orderWrapper -> null;

        }
    }


    /**
     * Returns a reader for all flight rows of the order. The selected journeyId is also among the
     * journey reader's columns, so results of the two queries can be matched on it.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderFlight>> getFlightWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderFlight>()
                        .select(OrderFlight::getFlightNum, OrderFlight::getJourneyId,
                                OrderFlight::getFlightId, OrderFlight::getDuration,
                                OrderFlight::getOrderNo, OrderFlight::getDepCityCode,
                                OrderFlight::getDepAirportCode, OrderFlight::getArrCityCode,
                                OrderFlight::getArrAirportCode, OrderFlight::getArrTime,
                                OrderFlight::getDepTime, OrderFlight::getDuration,
                                OrderFlight::getSegmentCount, OrderFlight::getTripType
                        )
                        .eq(OrderFlight::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightWrapper end... ");
                return orderWrapper -> null;

        }
    }

    /**
     * Returns a reader for the order's flight details. Its selected flightId also appears in the
     * flight reader's columns, and segmentRefs, crossDay and the transfer fields are carried along
     * for each detail.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderFlightDetail>> getFlightDetailWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderFlightDetail>()
                        .select(OrderFlightDetail::getFlightId, OrderFlightDetail::getBizNo,
                                OrderFlightDetail::getOrderNo, OrderFlightDetail::getDetailId,
                                OrderFlightDetail::getDetailType, OrderFlightDetail::getSegmentRefs, OrderFlightDetail::getIfThrough,
                                OrderFlightDetail::getCrossDay, OrderFlightDetail::getTransferAirport, OrderFlightDetail::getTransferCity,
                                OrderFlightDetail::getTransferDuration

                        )
                        .eq(OrderFlightDetail::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightDetailWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightDetailWrapper end... ");
                return orderWrapper -> null;

        }
    }

    /**
     * Returns a reader for all segments of the order: carriers, flight numbers, code-share flag,
     * departure and arrival places and times, arrival terminal, duration and aircraft type.
     * Columns outside this list stay unset on the results.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderSegment>> getSegmentWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderSegment>()
                        .select(OrderSegment::getOrderNo, OrderSegment::getSegmentId, OrderSegment::getMarketingCarrier, OrderSegment::getOperatingCarrier,
                                OrderSegment::getMarketingFlightNo, OrderSegment::getOperatingFlightNo, OrderSegment::getIfCodeShare,
                                OrderSegment::getDepAirportCode, OrderSegment::getDepCityCode, OrderSegment::getDepCountryCode, OrderSegment::getDepDateTime, OrderSegment::getArrDateTime,
                                OrderSegment::getArrTerminal, OrderSegment::getArrCountryCode, OrderSegment::getArrCityCode, OrderSegment::getArrAirportCode,
                                OrderSegment::getDuration, OrderSegment::getAircraftType

                        )
                        .eq(OrderSegment::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getSegmentWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getSegmentWrapper end... ");
                return orderWrapper -> null;

        }
    }

    /**
     * Returns a reader for stopovers, filtered by order number only and not by segment. One call
     * brings back the stopovers of every segment in the order, and the selected segmentRef is the
     * only column that tells them apart per segment.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderSegmentStopover>> getSegmentStopoverWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderSegmentStopover>()
                        .select(OrderSegmentStopover::getOrderNo, OrderSegmentStopover::getStopoverId,
                                OrderSegmentStopover::getSegmentRef, OrderSegmentStopover::getStopAirport,
                                OrderSegmentStopover::getStopCity, OrderSegmentStopover::getStopDuration

                        )
                        .eq(OrderSegmentStopover::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getSegmentStopoverWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getSegmentStopoverWrapper end... ");
                return orderWrapper -> null;

        }
    }


    /**
     * Returns a reader for the order's SPA relation rows, selecting spaId together with passenger
     * number, journey id and segment ref. Each row's own order type and status are included.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderSpaRelation>> getSpaRelationWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderSpaRelation>()
                        .select(OrderSpaRelation::getOrderNo, OrderSpaRelation::getJourneyId,
                                OrderSpaRelation::getSpaId, OrderSpaRelation::getPassengerNo,
                                OrderSpaRelation::getSegmentRef, OrderSpaRelation::getOrderType, OrderSpaRelation::getOrderStatus

                        )
                        .eq(OrderSpaRelation::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getSpaRelationWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getSpaRelationWrapper end... ");
                return orderWrapper -> null;

        }
    }


    /**
     * Returns a reader for the order's flight services. It selects the service, flight and offer
     * ids, segment ref, category, the PriceAdt, PriceChd and PriceInf columns, the baggage fields
     * and the three specification dimensions.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderFlightService>> getFlightServiceWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderFlightService>()
                        .select(OrderFlightService::getServiceId, OrderFlightService::getFlightId,
                                OrderFlightService::getOfferId, OrderFlightService::getSegmentRef,
                                OrderFlightService::getOrderNo, OrderFlightService::getCategory, OrderFlightService::getPriceAdt,
                                OrderFlightService::getPriceChd, OrderFlightService::getPriceInf, OrderFlightService::getBaggageWeight,
                                OrderFlightService::getBaggagePiece, OrderFlightService::getBaggageType,
                                OrderFlightService::getSpecificationHeight, OrderFlightService::getSpecificationLength,
                                OrderFlightService::getSpecificationWidth, OrderFlightService::getType

                        )
                        .eq(OrderFlightService::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightServiceWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightServiceWrapper end... ");
                return orderWrapper -> null;

        }
    }

    /**
     * Returns a reader for price rows per offer and passenger type, selecting gross, total and
     * base price, tax and the special-rules column.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderFlightPrice>> getFlightPriceWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderFlightPrice>()
                        .select(OrderFlightPrice::getOrderNo, OrderFlightPrice::getPriceId,
                                OrderFlightPrice::getOfferId, OrderFlightPrice::getPassengerType,
                                OrderFlightPrice::getGrossPrice, OrderFlightPrice::getTotalPrice, OrderFlightPrice::getPrice,
                                OrderFlightPrice::getTax, OrderFlightPrice::getPriceSpecialRules

                        )
                        .eq(OrderFlightPrice::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightPriceWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightPriceWrapper end... ");
                return orderWrapper -> null;

        }
    }

    /**
     * Returns a reader for the order's availability rows: offer id, availability id, seat count,
     * segment ref, grade and cabin.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderFlightAvailable>> getFlightAvailableWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderFlightAvailable>()
                        .select(OrderFlightAvailable::getOrderNo, OrderFlightAvailable::getOfferId,
                                OrderFlightAvailable::getAvailableId, OrderFlightAvailable::getSeatCout,
                                OrderFlightAvailable::getSegmentRef, OrderFlightAvailable::getGrade, OrderFlightAvailable::getCabin

                        )
                        .eq(OrderFlightAvailable::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightAvailableWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getFlightAvailableWrapper end... ");
                return orderWrapper -> null;

        }
    }


    /**
     * Returns a reader for penalty rows per offer and passenger type. It selects category, type,
     * segment refs, fee, the no-show fee and time, and the description.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderPenalty>> getOrderPenaltyLambdaWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderPenalty>()
                        .select(OrderPenalty::getOrderNo, OrderPenalty::getPenaltyId, OrderPenalty::getOfferId,
                                OrderPenalty::getPassengerType, OrderPenalty::getPenaltyCategory, OrderPenalty::getPenaltyType,
                                OrderPenalty::getSegmentRefs, OrderPenalty::getPenaltyFee, OrderPenalty::getNoshowFee,
                                OrderPenalty::getNoshowTime, OrderPenalty::getPenaltyDesc
                        )
                        .eq(OrderPenalty::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderPenaltyLambdaWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderPenaltyLambdaWrapper end... ");
                return orderWrapper -> null;

        }
    }


    /**
     * Returns a reader for the order's promotions: id, offer id, type, rule type, price, currency
     * and segment refs.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderPromotion>> getOrderPromotionLambdaWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderPromotion>()
                        .select(OrderPromotion::getOrderNo, OrderPromotion::getPromotionId, OrderPromotion::getOfferId,
                                OrderPromotion::getType, OrderPromotion::getRuleType, OrderPromotion::getPrice,
                                OrderPromotion::getCurrency, OrderPromotion::getSegmentRefs
                        )
                        .eq(OrderPromotion::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderPromotionLambdaWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderPromotionLambdaWrapper end... ");
                return orderWrapper -> null;

        }
    }


    /**
     * Returns a reader for the order's ancillaries: id, number, type, total price and status,
     * filtered by order number.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderAncillary>> getOrderAncillaryLambdaWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderAncillary>()
                        .select(OrderAncillary::getOrderNo, OrderAncillary::getAncillaryId, OrderAncillary::getAncillaryNum,
                                OrderAncillary::getOrderNo, OrderAncillary::getAncillaryType, OrderAncillary::getTotalPrice,
                                OrderAncillary::getAncillaryStatus
                        )
                        .eq(OrderAncillary::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderAncillaryLambdaWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderAncillaryLambdaWrapper end... ");
                return orderWrapper -> null;

        }

    }

    /**
     * Returns a reader for ancillary relations. Each selected row links an ancillaryId to a spaId
     * and carries its price and back-fill column.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderAncillaryRelation>> getOrderAncillaryRelationLambdaWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderAncillaryRelation>()
                        .select(OrderAncillaryRelation::getOrderNo, OrderAncillaryRelation::getRelationId, OrderAncillaryRelation::getAncillaryId,
                                OrderAncillaryRelation::getOrderNo, OrderAncillaryRelation::getSpaId, OrderAncillaryRelation::getPrice,
                                OrderAncillaryRelation::getBackFills
                        )
                        .eq(OrderAncillaryRelation::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderAncillaryRelationLambdaWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderAncillaryRelationLambdaWrapper end... ");
                return orderWrapper -> null;

        }

    }


    /**
     * Returns a reader for the order's tickets, selecting spaId, ticket id and number, supplier
     * order number, both PNR columns and the last ticketing time.
     */
    private <R, T> Function<OrderWrapper, LambdaQueryWrapper<OrderTicket>> getOrderTicketLambdaWrapper(final String type) {
        switch (type) {
            case "CASE_ONE":
                return orderWrapper -> new LambdaQueryWrapper<OrderTicket>()
                        .select(OrderTicket::getOrderNo, OrderTicket::getSpaId, OrderTicket::getTicketId, OrderTicket::getTicketNo,
                                OrderTicket::getSupplierOrderNo, OrderTicket::getPnr, OrderTicket::getAirPnr, OrderTicket::getLastTicketTime
                        )
                        .eq(OrderTicket::getOrderNo, orderWrapper.getOrderNo());
            default:
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderTicketLambdaWrapper default... ");
                LogUtil.info(logger, "DoDbWrapperProcess-getOrderTicketLambdaWrapper end... ");
                return orderWrapper -> null;

        }
    }





    /**
     * Public entry for the general updater. Pass CASE_ONE for the full refresh or CASE_TWO for the
     * guarded booking update. Any other key returns null, and a null key throws
     * NullPointerException.
     */
    public LambdaUpdateWrapper<OrderGeneral> getGeneralLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getGeneralWrapper(type).apply(orderWrapper);
    }

    /**
     * Public entry for the supplier updater. Only CASE_ONE builds a wrapper, and it needs at least
     * one supplier in the wrapper when called.
     */
    public LambdaUpdateWrapper<OrderSupplier> getSupplierLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getSupplierWrapper(type).apply(orderWrapper);
    }


    /**
     * Reads the general row with the limit suffix. This is the query counterpart of the updater
     * above and uses the same order number.
     */
    public LambdaQueryWrapper<OrderGeneral> getOrderGeneralLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getOrderGeneral(type).apply(orderWrapper);
    }

    /**
     * Passenger reader. CASE_ONE is the only key that returns a query; any other returns null.
     */
    public LambdaQueryWrapper<OrderPassenger> getOrderPassngersLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getPassengerWrapper(type).apply(orderWrapper);
    }

    /**
     * Contact reader returning at most one row.
     */
    public LambdaQueryWrapper<OrderContact> getOrderContactLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getContactWrapper(type).apply(orderWrapper);
    }

    /**
     * Journey reader returning all journeys of the order.
     */
    public LambdaQueryWrapper<OrderJourney> getOrderJourneysLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getJourneyWrapper(type).apply(orderWrapper);
    }

    /**
     * Flight reader; results can be linked to journeys through the selected journeyId.
     */
    public LambdaQueryWrapper<OrderFlight> getOrderFlightsLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getFlightWrapper(type).apply(orderWrapper);
    }

    /**
     * Flight detail reader keyed by order number.
     */
    public LambdaQueryWrapper<OrderFlightDetail> getOrderFlightDetailsLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getFlightDetailWrapper(type).apply(orderWrapper);
    }

    /**
     * Segment reader keyed by order number.
     */
    public LambdaQueryWrapper<OrderSegment> getOrderSegmentsLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getSegmentWrapper(type).apply(orderWrapper);
    }

    /**
     * Stopover reader returning the stopovers of every segment of the order together.
     */
    public LambdaQueryWrapper<OrderSegmentStopover> getOrderSegmentStopoversLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getSegmentStopoverWrapper(type).apply(orderWrapper);
    }

    /**
     * SPA relation reader keyed by order number.
     */
    public LambdaQueryWrapper<OrderSpaRelation> getOrderSpaRelationsLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getSpaRelationWrapper(type).apply(orderWrapper);
    }

    /**
     * Flight service reader keyed by order number.
     */
    public LambdaQueryWrapper<OrderFlightService> getOrderFlightServiceLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getFlightServiceWrapper(type).apply(orderWrapper);
    }

    /**
     * Flight price reader keyed by order number.
     */
    public LambdaQueryWrapper<OrderFlightPrice> getOrderFlightPricesLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getFlightPriceWrapper(type).apply(orderWrapper);
    }

    /**
     * Availability reader keyed by order number.
     */
    public LambdaQueryWrapper<OrderFlightAvailable> getOrderFlightAvailablesLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getFlightAvailableWrapper(type).apply(orderWrapper);
    }

    /**
     * Penalty reader keyed by order number.
     */
    public LambdaQueryWrapper<OrderPenalty> getOrderPenaltysLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getOrderPenaltyLambdaWrapper(type).apply(orderWrapper);
    }

    /**
     * Declared as the base Wrapper type, not LambdaQueryWrapper, as are the next three. Callers
     * can pass the result to a mapper but cannot chain more lambda conditions on it without a
     * cast.
     */
    public Wrapper<OrderPromotion> getOrderPromotionsLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getOrderPromotionLambdaWrapper(type).apply(orderWrapper);
    }

    /**
     * Ancillary reader, returned through the base Wrapper type.
     */
    public Wrapper<OrderAncillary> getOrderAncillariesLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getOrderAncillaryLambdaWrapper(type).apply(orderWrapper);
    }

    /**
     * Ancillary relation reader, returned through the base Wrapper type.
     */
    public Wrapper<OrderAncillaryRelation> getOrderAncillaryRelationsLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getOrderAncillaryRelationLambdaWrapper(type).apply(orderWrapper);
    }

    /**
     * Ticket reader, returned through the base Wrapper type. An unknown key returns null here as
     * everywhere else.
     */
    public Wrapper<OrderTicket> getOrderTicketsLambdaWrapper(final String type, OrderWrapper orderWrapper) {
        return getOrderTicketLambdaWrapper(type).apply(orderWrapper);
    }
}
