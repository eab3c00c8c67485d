package com.pribedor.provider.aggregator.model.dto.gloryholiday;

import com.pribedor.provider.aggregator.model.dto.PlatformInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Stand-in for the supplier service's DTO of the same name, which is not served here; only the
 * members that this project calls.
 */
@Data
@Accessors(chain = true)
public class OrderRequest implements Serializable {

    private String sessionId;
    private String provideCode;
    private Integer tripType;
    private Routing routing;
    private Contact contact;
    private List<Passenger> passengers;
    private PlatformInfo platformInfo;
}
