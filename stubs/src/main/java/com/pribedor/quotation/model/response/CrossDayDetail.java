package com.pribedor.quotation.model.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the quotation service's model class of the same name, which is not served here; only
 * the members that this project calls.
 */
@Data
public class CrossDayDetail implements Serializable {

    private Integer crossDay;
    private List<String> segmentRefs;
}
