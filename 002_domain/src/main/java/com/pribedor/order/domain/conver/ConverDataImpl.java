/*
 * Implements ConverData as a Spring component, building each target field by field with a builder
 * or with setters. Every method returns null for a null input, except the two that take an order
 * number: they return null only when both arguments are null. List methods size the new list to
 * the input and call the single-element method for each entry, so a null entry becomes a null
 * entry. Generated ids come from a random UUID with its hyphens removed.
 */
package com.pribedor.order.domain.conver;

import cn.hutool.core.date.DateUtil;

import com.pribedor.order.data.OrderContact;
import com.pribedor.order.data.OrderPassenger;
import com.pribedor.order.data.OrderSegmentStopover;
import com.pribedor.order.model.base.OrderStopover;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Contact;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Passenger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
public class ConverDataImpl implements ConverData {

    @Override
    public OrderPassenger modelToCoverDataForPassenger(com.pribedor.order.model.req.OrderPassenger orderPassenger, String orderNo) {
        // With a null passenger but a non-null order number, a record is still returned, holding
        // only orderNo, status, passengerNo and createTime.
        if (orderPassenger == null && orderNo == null) {
            return null;
        } else {
            com.pribedor.order.data.OrderPassenger.OrderPassengerBuilder orderPassengerBuilder = com.pribedor.order.data.OrderPassenger.builder();
            // Fields are copied one to one, except gender, which goes to passengerGender. Any
            // passengerNo on the request is not copied; a new one is generated below.
            if (orderPassenger != null) {
                orderPassengerBuilder.passengerGender(orderPassenger.getGender());
                orderPassengerBuilder.firstName(orderPassenger.getFirstName());
                orderPassengerBuilder.lastName(orderPassenger.getLastName());
                orderPassengerBuilder.passengerType(orderPassenger.getPassengerType());
                orderPassengerBuilder.birthday(orderPassenger.getBirthday());
                orderPassengerBuilder.countryCode(orderPassenger.getCountryCode());
                orderPassengerBuilder.cardType(orderPassenger.getCardType());
                orderPassengerBuilder.cardIssuePlace(orderPassenger.getCardIssuePlace());
                orderPassengerBuilder.cardNo(orderPassenger.getCardNo());
                orderPassengerBuilder.cardExpired(orderPassenger.getCardExpired());
            }

            orderPassengerBuilder.orderNo(orderNo);
            // status is always TRUE for a newly mapped passenger, whatever the input.
            orderPassengerBuilder.status(Boolean.TRUE);
            // A 36-character UUID loses its four hyphens, leaving 32 hex characters for each
            // passenger.
            orderPassengerBuilder.passengerNo(UUID.randomUUID().toString().replace("-", ""));
            // DateUtil.date() is the current time, so each passenger gets the moment of mapping as
            // its creation time.
            orderPassengerBuilder.createTime(DateUtil.date());
            return orderPassengerBuilder.build();
        }
    }

    @Override
    public com.pribedor.order.model.req.OrderPassenger dataToConverModelForPassenger(com.pribedor.order.data.OrderPassenger orderPassenger) {
        // Only the passenger object itself is checked; no field is validated, so missing names or
        // card data pass through as null.
        if (orderPassenger == null) {
            return null;
        } else {
            com.pribedor.order.model.req.OrderPassenger.OrderPassengerBuilder orderPassengerBuilder = com.pribedor.order.model.req.OrderPassenger.builder();
            orderPassengerBuilder.gender(orderPassenger.getPassengerGender());
            // The stored passengerNo is carried over, while orderNo, status and createTime are
            // left out of the model.
            orderPassengerBuilder.passengerNo(orderPassenger.getPassengerNo());
            orderPassengerBuilder.firstName(orderPassenger.getFirstName());
            orderPassengerBuilder.lastName(orderPassenger.getLastName());
            orderPassengerBuilder.passengerType(orderPassenger.getPassengerType());
            orderPassengerBuilder.birthday(orderPassenger.getBirthday());
            orderPassengerBuilder.countryCode(orderPassenger.getCountryCode());
            orderPassengerBuilder.cardType(orderPassenger.getCardType());
            orderPassengerBuilder.cardIssuePlace(orderPassenger.getCardIssuePlace());
            orderPassengerBuilder.cardNo(orderPassenger.getCardNo());
            orderPassengerBuilder.cardExpired(orderPassenger.getCardExpired());
            return orderPassengerBuilder.build();
        }
    }

    @Override
    public List<com.pribedor.order.model.req.OrderPassenger> dataToConverModelForPassengers(List<com.pribedor.order.data.OrderPassenger> orderPassengers) {
        // A null list gives null rather than an empty list, so callers must handle that before
        // iterating.
        if (orderPassengers == null) {
            return null;
        } else {
            // An empty input gives an empty list, and the result keeps the input order.
            List<com.pribedor.order.model.req.OrderPassenger> list = new ArrayList<>(orderPassengers.size());
            for (com.pribedor.order.data.OrderPassenger orderPassenger : orderPassengers) {
                list.add(dataToConverModelForPassenger(orderPassenger));
            }

            return list;
        }
    }

    @Override
    public OrderContact modelToConverDataForContacts(com.pribedor.order.model.base.OrderContact orderContact, String orderNo) {
        // Same null rule as for passengers: an order number alone still yields a contact with its
        // generated fields.
        if (orderContact == null && orderNo == null) {
            return null;
        } else {
            com.pribedor.order.data.OrderContact.OrderContactBuilder orderContactBuilder = OrderContact.builder();
            if (orderContact != null) {
                orderContactBuilder.name(orderContact.getName());
                orderContactBuilder.address(orderContact.getAddress());
                orderContactBuilder.postcode(orderContact.getPostcode());
                orderContactBuilder.email(orderContact.getEmail());
                orderContactBuilder.mobile(orderContact.getMobile());
                orderContactBuilder.areaCode(orderContact.getAreaCode());
            }

            orderContactBuilder.orderNo(orderNo);
            // Each call draws a fresh id, so mapping the same contact twice gives two different
            // contactIds.
            orderContactBuilder.contactId(UUID.randomUUID().toString().replace("-", ""));
            orderContactBuilder.createTime(DateUtil.date());
            return orderContactBuilder.build();
        }
    }

    @Override
    public Contact dataToSupplierRequestForContact(OrderContact orderContact) {
        if (orderContact == null) {
            return null;
        } else {
            // The supplier Contact receives name, address, postcode, email and mobile; areaCode is
            // not set on it.
            Contact contact = new Contact();
            contact.setAddress(orderContact.getAddress());
            contact.setEmail(orderContact.getEmail());
            contact.setMobile(orderContact.getMobile());
            contact.setName(orderContact.getName());
            contact.setPostcode(orderContact.getPostcode());
            return contact;
        }
    }

    @Override
    public com.pribedor.order.model.base.OrderContact dataToConverModelForContact(OrderContact orderContact) {
        if (orderContact == null) {
            return null;
        } else {
            com.pribedor.order.model.base.OrderContact.OrderContactBuilder orderContactBuilder = com.pribedor.order.model.base.OrderContact.builder();
            orderContactBuilder.name(orderContact.getName());
            orderContactBuilder.address(orderContact.getAddress());
            orderContactBuilder.postcode(orderContact.getPostcode());
            orderContactBuilder.email(orderContact.getEmail());
            orderContactBuilder.mobile(orderContact.getMobile());
            // Unlike the supplier mapping, this conversion back to the model keeps areaCode.
            orderContactBuilder.areaCode(orderContact.getAreaCode());
            return orderContactBuilder.build();
        }
    }

    @Override
    public Passenger dataToSupplierRequestForPassenger(OrderPassenger orderPassenger) {
        if (orderPassenger == null) {
            return null;
        } else {
            Passenger passenger = new Passenger();
            // ageType is the position of passengerType in ADT, CHD, INF (1, 2, 3). A null type
            // leaves ageType unset.
            if (orderPassenger.getPassengerType() != null) {
                // For "CHD", indexOf gives 1, so ageType is 2. A type not in the list, such as
                // "XYZ", gives -1 and so ageType 0.
                passenger.setAgeType((long) (AGE_TYPES.indexOf(orderPassenger.getPassengerType()) + 1));
            }

            // cardNo is renamed to cardNum and countryCode to nationality.
            passenger.setCardNum(orderPassenger.getCardNo());
            passenger.setGender(orderPassenger.getPassengerGender());
            passenger.setNationality(orderPassenger.getCountryCode());
            passenger.setBirthday(orderPassenger.getBirthday());
            // Birthday, card expiry, card issue place and card type are carried under the same
            // names.
            passenger.setCardExpired(orderPassenger.getCardExpired());
            passenger.setCardIssuePlace(orderPassenger.getCardIssuePlace());
            passenger.setCardType(orderPassenger.getCardType());
            // This is plain concatenation, so a null part appears as the text "null": a null
            // lastName with firstName "Anna" gives "null / Anna".
            passenger.setName(orderPassenger.getLastName() + " / " + orderPassenger.getFirstName());
            return passenger;
        }
    }

    @Override
    public List<Passenger> dataToSupplierRequestForPassengers(List<OrderPassenger> orderPassengers) {
        if (orderPassengers == null) {
            return null;
        } else {
            List<Passenger> list = new ArrayList<>(orderPassengers.size());
            for (OrderPassenger orderPassenger : orderPassengers) {
                list.add(dataToSupplierRequestForPassenger(orderPassenger));
            }

            return list;
        }
    }

    @Override
    public OrderStopover dataToConverModelForStopovers(OrderSegmentStopover orderSegmentStopover) {
        if (orderSegmentStopover == null) {
            return null;
        } else {
            com.pribedor.order.model.base.OrderStopover.OrderStopoverBuilder orderStopoverBuilder = com.pribedor.order.model.base.OrderStopover.builder();
            // Only the three stop fields are set, each renamed from a stop name to a stopover
            // name.
            orderStopoverBuilder.stopoverCity(orderSegmentStopover.getStopCity());
            orderStopoverBuilder.stopoverAirport(orderSegmentStopover.getStopAirport());
            orderStopoverBuilder.stopoverDuration(orderSegmentStopover.getStopDuration());
            return orderStopoverBuilder.build();
        }
    }

    @Override
    public List<OrderStopover> dataToConverModelForStopovers(List<OrderSegmentStopover> orderStopovers) {
        if (orderStopovers == null) {
            return null;
        } else {
            List<OrderStopover> list = new ArrayList<>(orderStopovers.size());
            for (OrderSegmentStopover orderSegmentStopover : orderStopovers) {
                // Overload resolution picks the single-element method here because the loop
                // variable is an OrderSegmentStopover.
                list.add(dataToConverModelForStopovers(orderSegmentStopover));
            }

            return list;
        }
    }
}
