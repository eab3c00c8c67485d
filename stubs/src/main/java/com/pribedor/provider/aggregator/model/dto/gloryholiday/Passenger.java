package com.pribedor.provider.aggregator.model.dto.gloryholiday;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the supplier service's DTO of the same name, which is not served here; only the
 * members that this project calls.
 */
@Data
public class Passenger implements Serializable {

    private String name;
    private Long ageType;
    private String gender;
    private String birthday;
    private String nationality;
    private String cardType;
    private String cardNum;
    private String cardIssuePlace;
    private String cardExpired;
}
