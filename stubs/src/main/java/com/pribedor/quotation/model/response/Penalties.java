package com.pribedor.quotation.model.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the quotation service's model class of the same name, which is not served here; only
 * the members that this project calls.
 */
@Data
public class Penalties implements Serializable {

    private String passengerType;
    private String penaltyCategory;
    private Integer penaltyType;
    private List<String> segmentRefs;
    private String penaltyFee;
    private String noshowFee;
    private String noshowTime;
    private String desc;
}
