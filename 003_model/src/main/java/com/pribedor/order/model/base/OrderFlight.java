/*
 * Groups one flight number with its segment references, routing, cross-day details, transfers,
 * baggage through-check entries and a flight type. Nested OrderCrossDayDetail entries name
 * segments through their own segmentRefs lists. Lombok builds it.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderFlight extends BaseModel {

    private String flightNo;
    private List<OrderBaggageCheckedThrough> baggageCheckedThroughs;
    private List<String> segmentRefs;
    private OrderRouting routing;
    private List<OrderCrossDayDetail> crossDayDetails;
    private List<OrderTransfer> orderTransfers;
    private String flightType;
}
