package com.pribedor.order.model.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.List;

/**
 * 乘客出票信息
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class IssueTicket implements Serializable {
    /**
     * 乘客编号
     */
    private String passengerNo;
    /**
     * 出票明细
     */
    private List<IssueTicketDetails> details;
}
