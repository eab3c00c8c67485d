/*
 * Carries a change request for the order keyed by generalNo, with its contact, the passengers'
 * ancillary, baggage and product lists, a routing key and a locale, on top of the inherited
 * BaseInfo fields.
 */
package com.pribedor.order.model.base;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderChangeGeneral extends BaseInfo {
    private String generalNo;

    private OrderContact orderContact;

    // 乘客辅营信息
    private List<OrderPassengerAdAncillary> adAncillarieDtos;

    private List<OrderPassengerAdBaggage> adBaggagesDtos;

    private List<OrderPassengerAdProduct> adProductsDtos;

    private String routingkey;

    private String locale;
}
