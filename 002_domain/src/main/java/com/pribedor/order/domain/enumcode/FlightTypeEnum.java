/*
 * Lists the four detail types a flight detail row can have.
 */
package com.pribedor.order.domain.enumcode;

import com.pribedor.order.domain.constant.OrderBizConstant;

/**
 * 航班明细类型: the detailType of an order_flight_detail row.
 */
public enum FlightTypeEnum {
    FLIGHT_SEGMENT(OrderBizConstant.FLIGHT_SEGMENT),
    FLIGHT_BAGGAGE_CHECKED_THROUGH(OrderBizConstant.FLIGHT_BAGGAGE_CHECKED_THROUGH),
    FLIGHT_CROSS_DAY(OrderBizConstant.FLIGHT_CROSS_DAY),
    FLIGHT_TRANSFER(OrderBizConstant.FLIGHT_TRANSFER);

    /**
     * The OrderBizConstant string stored in the row, which can differ from the constant's name().
     */
    private final String type;

    FlightTypeEnum(String type) {
        this.type = type;
    }

    /**
     * Returns that stored string, so code that writes detailType uses this, not name().
     */
    public String getType() {
        return type;
    }
}
