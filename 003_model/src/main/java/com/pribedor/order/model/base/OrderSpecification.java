/*
 * Lombok data holder for an order's baggage allowance, with accessors, equality, toString, both
 * constructors and a builder generated over its four fields.
 */
package com.pribedor.order.model.base;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderSpecification implements Serializable {
    private String baggageWeight;
    private Integer baggagePiece;
    private String baggageType;
    /**
     * Java serialization of this object also needs BaggageSpecification to be serializable
     * whenever this field is set.
     */
    private BaggageSpecification baggageSpecification;
}
