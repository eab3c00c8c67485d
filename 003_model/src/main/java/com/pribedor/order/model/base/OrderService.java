/*
 * Lombok-built holder for one service, carrying type, category and id strings plus an
 * OrderServicePrice and an OrderSpecification.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderService extends BaseModel {
    /**
     * Links to a segment by an id string, not by an object.
     */
    private String segmentId;
    private String serviceType;
    private String serviceCategory;
    private String serviceId;
    private OrderServicePrice servicePrice;
    private OrderSpecification specification;
}
