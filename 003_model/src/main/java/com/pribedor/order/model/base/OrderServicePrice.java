/*
 * Serializable Lombok holder for three price values, each stored as a String rather than a numeric
 * type.
 */
package com.pribedor.order.model.base;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderServicePrice implements Serializable {
    private String adt;
    private String chd;
    private String inf;
}
