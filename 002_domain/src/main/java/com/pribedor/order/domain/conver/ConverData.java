/*
 * MapStruct mapper contract, exposed as a Spring bean, that copies passengers, contacts and
 * stopovers between request models, stored order records and supplier request objects. Mapping a
 * request model into a stored record attaches the given order number and fills generated fields: a
 * 32-character id made from a UUID with its hyphens stripped, the current time and, for
 * passengers, status TRUE. The reverse and supplier mappings only copy fields, and each list
 * method maps element by element.
 */
package com.pribedor.order.domain.conver;

import com.pribedor.order.data.OrderContact;
import com.pribedor.order.data.OrderPassenger;
import com.pribedor.order.data.OrderSegmentStopover;
import com.pribedor.order.domain.constant.PassengerTypeConstant;
import com.pribedor.order.model.base.OrderStopover;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Contact;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Passenger;

import java.util.Arrays;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring")
public interface ConverData {

    /**
     * The supplier's age type of a passenger type is its position here plus one: ADT 1, CHD 2, INF 3.
     */
    List<String> AGE_TYPES = Arrays.asList(PassengerTypeConstant.ADT, PassengerTypeConstant.CHD, PassengerTypeConstant.INF);

    @Mappings({
            // orderNo comes from the second argument, not from the source object, so one call
            // binds the passenger to an order.
            @Mapping(target = "orderNo", expression = "java(orderNo)"),
            @Mapping(target = "passengerGender", source = "orderPassenger.gender"),
            @Mapping(target = "status", expression = "java(Boolean.TRUE)"),
            @Mapping(target = "passengerNo", expression = "java(java.util.UUID.randomUUID().toString().replace(\"-\", \"\"))"),
            @Mapping(target = "createTime", expression = "java(cn.hutool.core.date.DateUtil.date())")
    })
    OrderPassenger modelToCoverDataForPassenger(com.pribedor.order.model.req.OrderPassenger orderPassenger, String orderNo);

    /**
     * Only gender is renamed; fields with the same name are copied as they are, and no order
     * number, status or creation time is set on the request model.
     */
    @Mappings({
            @Mapping(target = "gender", source = "passengerGender")
    })
    com.pribedor.order.model.req.OrderPassenger dataToConverModelForPassenger(OrderPassenger orderPassenger);

    @Mappings({
            @Mapping(target = "gender", source = "passengerGender")
    })
    List<com.pribedor.order.model.req.OrderPassenger> dataToConverModelForPassengers(List<OrderPassenger> orderPassengers);

    @Mappings({
            @Mapping(target = "orderNo", expression = "java(orderNo)"),
            @Mapping(target = "contactId", expression = "java(java.util.UUID.randomUUID().toString().replace(\"-\", \"\"))"),
            @Mapping(target = "createTime", expression = "java(cn.hutool.core.date.DateUtil.date())")
    })
    OrderContact modelToConverDataForContacts(com.pribedor.order.model.base.OrderContact orderContact, String orderNo);

    Contact dataToSupplierRequestForContact(OrderContact orderContact);

    com.pribedor.order.model.base.OrderContact dataToConverModelForContact(OrderContact orderContact);

    /**
     * The age type of passengerType goes into ageType, and the name is built as "Last / First", e.g. "Smith /
     * Anna".
     */
    @Mappings({
            // A type outside the list gives indexOf -1 and so ageType 0. A null lastName turns
            // into the text "null" inside the name.
            @Mapping(target = "ageType", expression = "java((long) (AGE_TYPES.indexOf(orderPassenger.getPassengerType()) + 1))"),
            @Mapping(target = "cardNum", source = "cardNo"),
            @Mapping(target = "gender", source = "passengerGender"),
            @Mapping(target = "nationality", source = "countryCode"),
            @Mapping(target = "name", expression = "java(orderPassenger.getLastName() + \" / \" + orderPassenger.getFirstName())")
    })
    Passenger dataToSupplierRequestForPassenger(OrderPassenger orderPassenger);

    @Mappings({
            // Same rules as the single-passenger mapping, applied to every element.
            @Mapping(target = "ageType", expression = "java((long) (AGE_TYPES.indexOf(orderPassenger.getPassengerType()) + 1))"),
            @Mapping(target = "cardNum", source = "cardNo"),
            @Mapping(target = "gender", source = "passengerGender"),
            @Mapping(target = "nationality", source = "countryCode"),
            @Mapping(target = "name", expression = "java(orderPassenger.getLastName() + \" / \" + orderPassenger.getFirstName())")
    })
    List<Passenger> dataToSupplierRequestForPassengers(List<OrderPassenger> orderPassengers);


    /**
     * Stored stop fields take the model's stopover names; for example, stopCity becomes
     * stopoverCity.
     */
    @Mappings({
            @Mapping(target = "stopoverCity", source = "stopCity"),
            @Mapping(target = "stopoverAirport", source = "stopAirport"),
            @Mapping(target = "stopoverDuration", source = "stopDuration")
    })
    OrderStopover dataToConverModelForStopovers(OrderSegmentStopover orderSegmentStopover);

    /**
     * Overload of the single-element method; the implementation calls that method for each
     * element.
     */
    @Mappings({
            @Mapping(target = "stopoverCity", source = "stopCity"),
            @Mapping(target = "stopoverAirport", source = "stopAirport"),
            @Mapping(target = "stopoverDuration", source = "stopDuration")
    })
    List<OrderStopover> dataToConverModelForStopovers(List<OrderSegmentStopover> orderStopovers);
}
