package com.pribedor.quotation.model.offer;

import com.pribedor.quotation.model.response.Flight;
import com.pribedor.quotation.model.response.Journey;
import com.pribedor.quotation.model.response.Offer;
import com.pribedor.quotation.model.response.Promotion;
import com.pribedor.quotation.model.response.Segment;
import com.pribedor.quotation.model.response.Services;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the quotation service's model class of the same name, which is not served here; only
 * the members that this project calls.
 */
@Data
public class OfferResult implements Serializable {

    private String solutionId;
    private String currency;
    private List<Journey> journeys;
    private Offer offer;
    private List<Promotion> promotions;
    private List<Flight> flights;
    private List<Segment> segments;
    private List<Services> services;
    private List<SegmentSupplier> segmentSupplierRefs;
}
