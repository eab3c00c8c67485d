/*
 * Builds the order request the tests send and creates Dubbo client proxies that call the running
 * service directly. Each call to orderAdd returns a fresh request, so a test can change one
 * without affecting another.
 */
package com.pribedor.order;

import com.pribedor.order.model.base.OrderContact;
import com.pribedor.order.model.base.PriceInfo;
import com.pribedor.order.model.base.SessionInfo;
import com.pribedor.order.model.req.OrderAdd;
import com.pribedor.order.model.req.OrderPassenger;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.dubbo.config.ReferenceConfig;

/**
 * The tests' order request, two adults and a child on the sample offer, and their Dubbo references
 * to the service's own port.
 */
public class OrderRequests {

    public static OrderAdd orderAdd() {
        // Passengers and ancillaries sit in ArrayLists because Arrays.asList is fixed-size, so
        // tests may add or remove entries.
        return OrderAdd.builder()
                .sessionInfo(new SessionInfo().setSessionId("session-1").setOfferId("QFR4315007SF").setSolutionId("123"))
                .passengers(new ArrayList<>(Arrays.asList(passenger("ADT", "Anna", "E1001"), passenger("ADT", "Ben", "E1002"), passenger("CHD", "Cleo", "E1003"))))
                .contact(OrderContact.builder().name("Anna Li").mobile("13800000000").areaCode("86").email("anna@example.com")
                        .address("1 Harbour Road").postcode("200000").build())
                .priceInfo(PriceInfo.builder().searchCurrency("UA").searchTotalPrice("2682").paymentCurrency("UA").paymentTotalPrice("2682").build())
                .ancillaries(new ArrayList<>())
                .offerResult(SampleOffer.getOfferResult())
                .build();
    }

    private static OrderPassenger passenger(String passengerType, String firstName, String cardNo) {
        // All passengers share last name, gender, birthday and document details; only type, first
        // name and card number differ, e.g. E1001 to E1003.
        return OrderPassenger.builder().passengerType(passengerType).firstName(firstName).lastName("Li").gender("F")
                .birthday("1990-01-01").countryCode("CN").cardType("PP").cardNo(cardNo).cardExpired("2030-01-01").build();
    }

    public static <T> T reference(Class<T> type, String version) {
        // Each call builds a new ReferenceConfig, so each caller gets its own proxy.
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setInterface(type);
        // Must equal the provider's version, such as "1.0.0", or no provider matches.
        reference.setVersion(version);
        // Connects straight to the local port and skips any registry, so the service must be up in
        // the same test run.
        reference.setUrl("dubbo://127.0.0.1:20880");
        // In milliseconds, so a call may take up to 30 seconds before it fails.
        reference.setTimeout(30000);
        return reference.get();
    }
}
