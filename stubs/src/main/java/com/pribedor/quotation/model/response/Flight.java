package com.pribedor.quotation.model.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the quotation service's model class of the same name, which is not served here; only
 * the members that this project calls.
 */
@Data
public class Flight implements Serializable {

    private String flightId;
    private Routing routing;
    private List<String> segmentRefs;
    private List<BaggageCheckedThrough> baggageCheckedThroughs;
    private List<CrossDayDetail> crossDayDetails;
}
