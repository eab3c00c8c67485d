package com.pribedor.quotation.model.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the quotation service's model class of the same name, which is not served here; only
 * the members that this project calls.
 */
@Data
public class Segment implements Serializable {

    private String segmentId;
    private String marketingCarrier;
    private String operatingCarrier;
    private String marketingFlightNo;
    private String operatingFlightNo;
    private Boolean ifCodeShare;
    private String depCityCode;
    private String depAirportCode;
    private String depCountryCode;
    private String depTerminal;
    private String depDateTime;
    private String arrDateTime;
    private String arrCountryCode;
    private String arrCityCode;
    private String arrAirportCode;
    private String arrTerminal;
    private String duration;
    private Aircraft airCraftDetail;
    private List<Stopover> stopover;
}
