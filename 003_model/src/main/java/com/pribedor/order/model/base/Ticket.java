/*
 * Lombok data model grouping a ticket's price, penalty, availability and issued-ticket lists; left
 * unset through the no-args constructor or builder, each list stays null.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Ticket extends BaseModel {
    private List<OrderPrice> prices;
    private List<Penalty> penalties;
    private List<Available> availables;
    private List<IssueTicket> issueTickets;
}
