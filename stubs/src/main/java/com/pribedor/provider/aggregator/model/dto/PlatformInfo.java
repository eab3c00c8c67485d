package com.pribedor.provider.aggregator.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the supplier service's DTO of the same name, which is not served here; only the
 * members that this project calls.
 */
@Data
public class PlatformInfo implements Serializable {

}
