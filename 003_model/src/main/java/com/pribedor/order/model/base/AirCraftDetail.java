/*
 * Plain data holder carrying a single aircraft type string, built through the Lombok builder or
 * either generated constructor.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class AirCraftDetail extends BaseModel {
    private String aircraftType;
}
