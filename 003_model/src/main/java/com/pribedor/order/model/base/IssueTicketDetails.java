/*
 * Serializable record tying a ticket number and its pnr and airPnr values to the list of segment
 * ids it covers; it is built through the Lombok builder or chained setters.
 */
package com.pribedor.order.model.base;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class IssueTicketDetails implements Serializable {
    private String ticketNo;
    private String pnr;
    private String airPnr;
    /*segment ids*/
    private List<String> segmentRefs;
}
