/*
 * Carries one order's full detail as a single response object made from the base order models.
 * Lombok generates the getters, setters, equals, hashCode, toString, a builder and both
 * constructors.
 */
package com.pribedor.order.model.resp;

import com.gloryfares.framework.core.runtime.BaseModel;
import com.pribedor.order.model.base.BasicInfo;
import com.pribedor.order.model.base.JourneyPassenger;
import com.pribedor.order.model.base.OrderAncillaryWrapper;
import com.pribedor.order.model.base.OrderContact;
import com.pribedor.order.model.base.OrderJourneyWrapper;
import com.pribedor.order.model.base.OrderService;
import com.pribedor.order.model.base.PriceInfo;
import com.pribedor.order.model.base.Promotion;
import com.pribedor.order.model.base.Ticket;
import com.pribedor.order.model.req.OrderPassenger;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class OrderQueyDetailWrapper extends BaseModel {
    private BasicInfo basicInfo;
    private PriceInfo totalPriceInfo;
    private List<OrderPassenger> passengers;
    private OrderContact contact;
    private List<OrderJourneyWrapper> journeys;
    private List<JourneyPassenger> journeyPassengers;
    private Ticket ticketDto;
    private List<OrderAncillaryWrapper> ancillaries;
    private List<OrderService> services;
    private List<Promotion> promotions;
}
