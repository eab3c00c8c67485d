package com.pribedor.quotation.model.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the quotation service's model class of the same name, which is not served here; only
 * the members that this project calls.
 */
@Data
public class Price implements Serializable {

    private String passengerType;
    private String grossTotalPrice;
    private String grossPrice;
    private String grossTax;
    private String totalPrice;
    private String price;
    private String tax;
    private List<String> priceSpecialRules;
}
