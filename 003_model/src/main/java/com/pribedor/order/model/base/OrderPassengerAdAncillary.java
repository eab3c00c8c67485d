/*
 * Assigns one ancillary, such as a tax or baggage item, on one segment to a set of passengers
 * picked by position.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Lombok's generated equals and hashCode compare only these fields, not those inherited from
 * BaseModel.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderPassengerAdAncillary extends BaseModel {
    /**
     * 辅营编号，TAX，BAGE
     */
    private String ancillarieKey;

    /**
     * 航段的id uuid
     */
    private String segmentId;

    /**
     * 乘客索引，第一个乘客就是0，第2个乘客就是1
     */
    private List<Integer> passengerIndexs;
}
