/*
 * Holds shared string codes for the order domain, among them creation, payment and ticketing
 * status names, flight segment attribute keys and order operation names. It also holds the ints
 * ZERO and ONE. Most values equal their constant names.
 */
package com.pribedor.order.domain.constant;

/**
 * 订单常量
 *
 */
public final class OrderBizConstant {
    public static final String COMMA = ",";

    public static final String AT = "AT";

    public static final String FT = "FT";

    public static final String BG = "BG";

    public static final String CI = "CI";

    public static final String PP = "PP";

    public static final String FF = "FF";

    public static final String CASE_ONE = "CASE_ONE";

    public static final String CASE_TWO = "CASE_TWO";

    public static final String CASE_THREE = "CASE_THREE";

    public static final String OW = "OW";

    public static final String RT = "RT";

    public static final String MULTI = "MULTI";

    public static final String FORWARD_DIRECTION = "FORWARD_DIRECTION";

    public static final String RESERVATION = "RESERVATION";

    public static final String REFUNDED = "REFUNDED";

    public static final String RESCHEDULED = "RESCHEDULED";

    public static final String SCHEDULE_CHANGED = "SCHEDULE_CHANGED";

    /**
     * These status values are plain strings, so they match only under exact, case-sensitive
     * equals.
     */
    public static final String CREATING = "CREATING";

    public static final String CREATED_SUCCESSFULLY = "CREATED_SUCCESSFULLY";

    public static final String CREATED_FAILED = "CREATED_FAILED";

    public static final String UNPAID = "UNPAID";

    public static final String PAID = "PAID";

    public static final String PAYMENT_FAILED = "PAYMENT_FAILED";

    public static final String ORDER_CANCEL = "ORDER_CANCEL";

    public static final String ORDER_CLOSED = "ORDER_CLOSED";

    public static final String ISSUED = "ISSUED";

    public static final String TICKETING_FAILED = "TICKETING_FAILED";

    public static final String TICKETING_PROCESSING = "TICKETING_PROCESSING";


    public static final int ZERO=0;

    public static final int ONE=1;

    //航班段信息  航程 是否跨天 是否转机
    public static final String FLIGHT_SEGMENT = "SEGMENT";

    /**
     * Like FLIGHT_SEGMENT, which holds "SEGMENT", these values drop the FLIGHT_ prefix;
     * FLIGHT_CROSS_DAY, for example, is "CROSS_DAY".
     */
    public static final String FLIGHT_BAGGAGE_CHECKED_THROUGH="BAGGAGE_CHECKED_THROUGH";

    public static final String FLIGHT_CROSS_DAY="CROSS_DAY";

    public static final String FLIGHT_TRANSFER="TRANSFER";

    /**
     * Unlike the other codes, these three are lowercase, so "ISSUED" does not equal ORDER_ISSUED.
     */
    public static final String ORDER_ISSUED="issued";
    public static final String ORDER_REFUND="refund";
    public static final String ORDER_CHANGE="change";

}
