/*
 * Lombok data holder for a transfer point on an order's route, giving its airport, city and
 * duration as plain strings.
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
public class OrderTransfer extends BaseModel {
    private String transferAirport;
    private String transferCity;
    private String transferDuration;
}
