/*
 * Carries one order through processing as a mutable context. With chained setters each returns the
 * wrapper, so a handler can fill its records in one expression and pass the same object on. Fields
 * start null unless set through the builder or a setter.
 */
package com.pribedor.order.domain.wrapper;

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
import com.pribedor.order.data.OrderPaymentCallback;
import com.pribedor.order.data.OrderPaymentRuleSnapshot;
import com.pribedor.order.data.OrderPenalty;
import com.pribedor.order.data.OrderPromotion;
import com.pribedor.order.data.OrderQutationRuleSnapshot;
import com.pribedor.order.data.OrderRefundGeneral;
import com.pribedor.order.data.OrderSegment;
import com.pribedor.order.data.OrderSegmentStopover;
import com.pribedor.order.data.OrderSpaRelation;
import com.pribedor.order.data.OrderSupplier;
import com.pribedor.order.data.OrderTag;
import com.pribedor.order.data.OrderTransaction;
import com.pribedor.order.model.req.OrderAdd;
import com.pribedor.quotation.model.offer.OfferResult;
import com.pribedor.quotation.model.response.Segment;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 订单处理上下文: the request, its offer and every order record built from them, handed along the
 * chain handlers. type selects the database condition (CASE_ONE, CASE_TWO) and orderStatus is the
 * status an update expects to find.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class OrderWrapper {

	/**
	 * Key shared by every record list below, each of which carries it as orderNo.
	 */
	private String orderNo;

	private String userId;

	private String sessionId;

	/**
	 * Compared with CASE_ONE and CASE_TWO to pick the database condition.
	 */
	private String type;

	/**
	 * Status an update expects the row to have, not the status it writes.
	 */
	private String orderStatus;

	private ProductContext productContext;

	private OrderAdd orderAdd;

	private OfferResult offerResult;

	/**
	 * Keyed by string to quotation segments; read with get, so a missing key yields null.
	 */
	private Map<String, Segment> segmentsMap;

	private OrderGeneral orderGeneral;

	private OrderContact orderContact;

	/**
	 * The entity lists from here through orderSuppliers use mappers that extend BatchBaseMapper;
	 * insertBatchSomeColumn calls isEmpty on them, so pass an empty list, not null.
	 */
	private List<OrderPassenger> orderPassengers;

	private List<OrderJourney> orderJourneys;

	private List<OrderFlight> orderFlights;

	/**
	 * Each row's detailType holds a FlightTypeEnum type string.
	 */
	private List<OrderFlightDetail> orderFlightDetails;

	private List<OrderFlightService> orderFlightServices;

	private List<OrderFlightPrice> orderFlightPrices;

	private List<OrderPenalty> orderPenalties;

	private List<OrderPromotion> orderPromotions;

	private List<OrderFlightAvailable> orderFlightAvailables;

	private List<OrderAncillary> orderAncillaries;

	private List<OrderAncillaryRelation> orderAncillaryRelations;

	private List<OrderSegment> orderSegments;

	private List<OrderSegmentStopover> orderSegmentStopovers;

	private List<OrderSpaRelation> orderSpaRelations;

	/**
	 * Updated through updateBatch, which matches on uuid, so each entry needs uuid set.
	 */
	private List<OrderSupplier> orderSuppliers;

	/**
	 * Wrapper objects, not entities; no mapper stores this list directly.
	 */
	private List<OrderSupplierWrapper> orderSupplierWrappers;

	/**
	 * The single records from here down use plain BaseMapper mappers, one insert per record.
	 */
	private OrderPaymentCallback paymentCallback;

	private OrderPaymentRuleSnapshot paymentRuleSnapshot;

	private OrderQutationRuleSnapshot qutationRuleSnapshot;

	private OrderTag orderTag;

	private OrderRefundGeneral refundGeneral;

	private OrderTransaction transaction;
}
