/*
 * Pairs a cross-day value with the segment references it applies to. Lombok generates accessors, a
 * builder and no-arg and all-args constructors.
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
public class OrderCrossDayDetail extends BaseModel {
    /**
     * An Integer rather than an int, so it stays null when the builder or no-arg constructor
     * leaves it unset.
     */
    private Integer crossDay;
    private List<String> segmentRefs;
}
