/*
 * Holds one checked-baggage entry for a passenger type, with price, weight, count and
 * specifications all kept as strings and a list of description lines. Lombok supplies accessors,
 * builder and both constructors; its generated equals and hashCode compare only the fields
 * declared here, not those inherited from BaseModel.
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
public class OrderCheckedBaggage extends BaseModel {
    private String passengerType;
    private String baggagePrice;
    private String baggageWeigth;
    private String baggageNumber;
    private String baggageSpecifications;
    private List<String> baggageDesc;
}
