package com.pribedor.quotation.model.response;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the quotation service's model class of the same name, which is not served here; only
 * the members that this project calls.
 */
@Data
public class PromotionRule implements Serializable {

    private String currency;
    private String price;
    private Integer type;
}
