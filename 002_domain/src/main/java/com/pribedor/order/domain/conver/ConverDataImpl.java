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

/**
 * Implementation in MapStruct's generated style. It must stay in step with the mappings declared
 * on ConverData.
 */
@Component
public class ConverDataImpl implements ConverData {

    @Override
    public OrderPassenger modelToCoverDataForPassenger(com.pribedor.order.model.req.OrderPassenger orderPassenger, String orderNo) {
        // Returns null only when both arguments are null. A null passenger with an orderNo still
        // yields a row holding only the generated fields.
        if (orderPassenger == null && orderNo == null) {
            return null;
        } else {
            // The fully qualified name avoids a clash with the imported data OrderPassenger.
            com.pribedor.order.data.OrderPassenger.OrderPassengerBuilder orderPassenger1 = com.pribedor.order.data.OrderPassenger.builder();
            if (orderPassenger != null) {
                orderPassenger1.passengerGender(orderPassenger.getGender());
                orderPassenger1.firstName(orderPassenger.getFirstName());
                orderPassenger1.lastName(orderPassenger.getLastName());
                orderPassenger1.passengerType(orderPassenger.getPassengerType());
                orderPassenger1.birthday(orderPassenger.getBirthday());
                orderPassenger1.countryCode(orderPassenger.getCountryCode());
                orderPassenger1.cardType(orderPassenger.getCardType());
                orderPassenger1.cardIssuePlace(orderPassenger.getCardIssuePlace());
                orderPassenger1.cardNo(orderPassenger.getCardNo());
                orderPassenger1.cardExpired(orderPassenger.getCardExpired());
            }

            orderPassenger1.orderNo(orderNo);
            orderPassenger1.status(Boolean.TRUE);
            // A random UUID without dashes gives a 32-character hex passenger number.
            orderPassenger1.passengerNo(UUID.randomUUID().toString().replace("-", ""));
            // The creation time comes from the clock at mapping time, not from the input.
            orderPassenger1.createTime(DateUtil.date());
            return orderPassenger1.build();
        }
    }

    /**
     * passengerNo is copied back here, so the model keeps the identifier assigned when the row was
     * built.
     */
    @Override
    public com.pribedor.order.model.req.OrderPassenger dataToConverModelForPassenger(com.pribedor.order.data.OrderPassenger orderPassenger) {
        if (orderPassenger == null) {
            return null;
        } else {
            com.pribedor.order.model.req.OrderPassenger.OrderPassengerBuilder orderPassenger1 = com.pribedor.order.model.req.OrderPassenger.builder();
            orderPassenger1.gender(orderPassenger.getPassengerGender());
            orderPassenger1.passengerNo(orderPassenger.getPassengerNo());
            orderPassenger1.firstName(orderPassenger.getFirstName());
            orderPassenger1.lastName(orderPassenger.getLastName());
            orderPassenger1.passengerType(orderPassenger.getPassengerType());
            orderPassenger1.birthday(orderPassenger.getBirthday());
            orderPassenger1.countryCode(orderPassenger.getCountryCode());
            orderPassenger1.cardType(orderPassenger.getCardType());
            orderPassenger1.cardIssuePlace(orderPassenger.getCardIssuePlace());
            orderPassenger1.cardNo(orderPassenger.getCardNo());
            orderPassenger1.cardExpired(orderPassenger.getCardExpired());
            return orderPassenger1.build();
        }
    }

    @Override
    public List<com.pribedor.order.model.req.OrderPassenger> dataToConverModelForPassengers(List<com.pribedor.order.data.OrderPassenger> orderPassenger) {
        // A null list maps to null, and an empty list maps to an empty list. Order and size are
        // kept, and null elements map to null.
        if (orderPassenger == null) {
            return null;
        } else {
            List<com.pribedor.order.model.req.OrderPassenger> list = new ArrayList<>(orderPassenger.size());
            for (com.pribedor.order.data.OrderPassenger orderPassenger1 : orderPassenger) {
                list.add(dataToConverModelForPassenger(orderPassenger1));
            }

            return list;
        }
    }

    @Override
    public OrderContact modelToConverDataForContacts(com.pribedor.order.model.base.OrderContact orderContact, String orderNo) {
        // Same null rule as for passengers: null only when both contact and orderNo are null.
        if (orderContact == null && orderNo == null) {
            return null;
        } else {
            com.pribedor.order.data.OrderContact.OrderContactBuilder orderContact1 = OrderContact.builder();
            if (orderContact != null) {
                orderContact1.name(orderContact.getName());
                orderContact1.address(orderContact.getAddress());
                orderContact1.postcode(orderContact.getPostcode());
                orderContact1.email(orderContact.getEmail());
                orderContact1.mobile(orderContact.getMobile());
                orderContact1.areaCode(orderContact.getAreaCode());
            }

            orderContact1.orderNo(orderNo);
            // Each call generates a fresh contactId.
            orderContact1.contactId(UUID.randomUUID().toString().replace("-", ""));
            orderContact1.createTime(DateUtil.date());
            return orderContact1.build();
        }
    }

    @Override
    public Contact dataToSupplierRequestForContact(OrderContact orderContact) {
        if (orderContact == null) {
            return null;
        } else {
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
            com.pribedor.order.model.base.OrderContact.OrderContactBuilder orderContact1 = com.pribedor.order.model.base.OrderContact.builder();
            orderContact1.name(orderContact.getName());
            orderContact1.address(orderContact.getAddress());
            orderContact1.postcode(orderContact.getPostcode());
            orderContact1.email(orderContact.getEmail());
            orderContact1.mobile(orderContact.getMobile());
            orderContact1.areaCode(orderContact.getAreaCode());
            return orderContact1.build();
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
                passenger.setAgeType((long) (AGE_TYPES.indexOf(orderPassenger.getPassengerType()) + 1));
            }

            passenger.setCardNum(orderPassenger.getCardNo());
            passenger.setGender(orderPassenger.getPassengerGender());
            passenger.setNationality(orderPassenger.getCountryCode());
            passenger.setBirthday(orderPassenger.getBirthday());
            passenger.setCardExpired(orderPassenger.getCardExpired());
            passenger.setCardIssuePlace(orderPassenger.getCardIssuePlace());
            passenger.setCardType(orderPassenger.getCardType());
            // A null first or last name appears as the text "null" in the combined name.
            passenger.setName(orderPassenger.getLastName() + " / " + orderPassenger.getFirstName());
            return passenger;
        }
    }

    @Override
    public List<Passenger> dataToSupplierRequestForPassengers(List<OrderPassenger> orderPassengers) {
        // Null input returns null. Otherwise there is one output per input in the same order.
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
    public OrderStopover dataToConverModelForStopovers(OrderSegmentStopover orderStopovers) {
        if (orderStopovers == null) {
            return null;
        } else {
            com.pribedor.order.model.base.OrderStopover.OrderStopoverBuilder orderStopover = com.pribedor.order.model.base.OrderStopover.builder();
            orderStopover.stopoverCity(orderStopovers.getStopCity());
            orderStopover.stopoverAirport(orderStopovers.getStopAirport());
            orderStopover.stopoverDuration(orderStopovers.getStopDuration());
            return orderStopover.build();
        }
    }

    @Override
    public List<OrderStopover> dataToConverModelForStopovers(List<OrderSegmentStopover> orderStopovers) {
        // The list overload shares its name with the single-item method, and overload resolution
        // picks by argument type.
        if (orderStopovers == null) {
            return null;
        } else {
            List<OrderStopover> list = new ArrayList<>(orderStopovers.size());
            for (OrderSegmentStopover orderSegmentStopover : orderStopovers) {
                list.add(dataToConverModelForStopovers(orderSegmentStopover));
            }

            return list;
        }
    }
}
