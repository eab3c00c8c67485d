package com.pribedor.quotation.model.offer;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the quotation service's model class of the same name, which is not served here; only
 * the members that this project calls.
 */
@Data
public class SegmentSupplier implements Serializable {

    private List<String> segmentId;
    private String sessionId;
    private String providerCode;
}
