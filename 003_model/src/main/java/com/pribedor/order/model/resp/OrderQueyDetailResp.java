/*
 * Assembles the full detail of one queried order on top of the inherited time info: basic info,
 * total price, passengers, contact, journey segments, per-journey passengers, ticket, ancillaries
 * such as baggage, special services and promotions.
 */
package com.pribedor.order.model.resp;

import com.pribedor.order.model.base.BaseTimeInfo;
import com.pribedor.order.model.base.BasicInfo;
import com.pribedor.order.model.base.JourneyPassenger;
import com.pribedor.order.model.base.OrderAncillary;
import com.pribedor.order.model.base.OrderContact;
import com.pribedor.order.model.base.OrderJourneys;
import com.pribedor.order.model.base.OrderService;
import com.pribedor.order.model.base.PriceInfo;
import com.pribedor.order.model.base.Promotion;
import com.pribedor.order.model.base.Ticket;
import com.pribedor.order.model.req.OrderPassenger;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * With callSuper false, equals and hashCode skip whatever BaseTimeInfo holds, and so does the
 * generated toString, so two responses that differ only in time info compare equal; the builder
 * and all-args constructor cover only the ten fields declared here, and unset lists stay null
 * rather than empty.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderQueyDetailResp extends BaseTimeInfo {

    /**
     * 基本信息
     */
    private BasicInfo basicInfo;

    /**
     * 价格信息
     */
    private PriceInfo totalPriceInfo;

    /**
     * 乘机人信息
     */
    private List<OrderPassenger> passengers;

    /**
     * 联系人信息
     **/
    private OrderContact contact;

    /**
     * 航段信息
     */
    private OrderJourneys journeys;

    /**
     * 行程乘机人信息
     */
    private List<JourneyPassenger> journeyPassengers;

    /**
     * 机票信息
     */
    private Ticket ticketDto;

    /**
     * 行李等附加服务信息
     */
    private List<OrderAncillary> ancillaries;

    /**
     * 一些特殊服务
     */
    private List<OrderService> services;

    /**
     * 促销信息
     */
    private List<Promotion> promotions;
}
