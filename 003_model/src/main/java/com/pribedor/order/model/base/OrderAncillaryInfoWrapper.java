/*
 * Serializable record of one ancillary item: a key, its segment id and the passenger numbers it
 * covers, with price and backFills held as strings that callers parse before any arithmetic.
 */
package com.pribedor.order.model.base;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderAncillaryInfoWrapper implements Serializable {
    private String ancillaryKey;

    /*航线ID*/
    private String segmentId;

    /*乘机人信息ID*/
    private List<String> passengerNo;
    /*价格*/
    private String price;

    /*实际扣款信息*/
    private String backFills;
}
