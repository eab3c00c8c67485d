/*
 * Rebooking rules for one passenger type, kept as a condition text and detail lists for before and
 * after departure.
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
public class OrderChange extends BaseModel {

    private String passengerType;
    /**
     * 改期条件
     */
    private String changeCondition;
    /**
     * Both lists are null when the builder leaves them unset.
     */
    private List<OrderChangeDetail> beforeDep;
    private List<OrderChangeDetail> afterDep;

}
