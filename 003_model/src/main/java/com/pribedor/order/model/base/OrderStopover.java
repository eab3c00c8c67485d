/*
 * Lombok data holder for one stopover on an order's route, giving its city, airport and duration
 * as plain strings.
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
public class OrderStopover extends BaseModel {
    private String stopoverCity;
    private String stopoverAirport;
    private String stopoverDuration;
}
