/*
 * Lombok generates accessors, equals/hashCode, a builder and both constructors for this holder
 * linking one OrderSegment with its reference lists, day offset, refunds, changes and price.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import com.pribedor.order.model.req.OrderRefunde;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderSegmentRelation  extends BaseModel {
    private OrderSegment segment;
    /**
     * Fields that a builder leaves unset stay null.
     */
    private List<Integer> checkedBaggagesRef;
    private List<Integer> carryOnBaggagesRef;
    private List<Integer> productsRef;
    private List<Integer> ancillariesRef;
    private Integer crossDays;
    private List<OrderRefunde> refundes;
    private List<OrderChange> changes;
    private OrderPrice orderPrice;
}
