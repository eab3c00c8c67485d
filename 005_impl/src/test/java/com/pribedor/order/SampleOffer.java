/*
 * Builds one complete OfferResult by hand for the order tests. It holds a solution with three
 * journey entries, one offer carrying seat, price, penalty, promotion and service data, two
 * flights over three segments, and two supplier groups. The parts point at each other by string
 * ids rather than object links: journeys name flights by flightId, and availables, penalties,
 * flights and suppliers name segments fl001 to fl003. Service refs pair a serviceId with a
 * segmentId, and promotion refs repeat the promotion ids. Several objects and lists are reused
 * between siblings within one build, so changing a shared object changes every holder of it.
 */
package com.pribedor.order;

import cn.hutool.core.collection.ListUtil;

import com.pribedor.quotation.model.offer.OfferResult;
import com.pribedor.quotation.model.offer.SegmentSupplier;
import com.pribedor.quotation.model.response.Aircraft;
import com.pribedor.quotation.model.response.Available;
import com.pribedor.quotation.model.response.BaggageCheckedThrough;
import com.pribedor.quotation.model.response.BaggageSpecification;
import com.pribedor.quotation.model.response.CrossDayDetail;
import com.pribedor.quotation.model.response.Flight;
import com.pribedor.quotation.model.response.Journey;
import com.pribedor.quotation.model.response.Offer;
import com.pribedor.quotation.model.response.Penalties;
import com.pribedor.quotation.model.response.Price;
import com.pribedor.quotation.model.response.Promotion;
import com.pribedor.quotation.model.response.PromotionRule;
import com.pribedor.quotation.model.response.Routing;
import com.pribedor.quotation.model.response.Segment;
import com.pribedor.quotation.model.response.ServicePrice;
import com.pribedor.quotation.model.response.ServiceRef;
import com.pribedor.quotation.model.response.Services;
import com.pribedor.quotation.model.response.Specification;
import com.pribedor.quotation.model.response.Stopover;
import com.pribedor.quotation.model.response.Transfer;

import java.util.ArrayList;
import java.util.List;

/**
 * The tests' offer: the sample offer that FlightDomain once built in place of the request's.
 */
public class SampleOffer {

    /**
     * Every call creates a new object graph, so a test may change what it gets, for example
     * clearing stopovers or nulling a routing, without affecting later calls; objects are shared
     * only inside one result.
     */
    public static OfferResult getOfferResult() {
        OfferResult offerResult = new OfferResult();
        offerResult.setSolutionId("123");

        List<Journey> journeys = new ArrayList<>();
        Journey journey1 = new Journey();
        journey1.setJourneyNo(1);
        journey1.setJourneyType("ow");
        journey1.setJourneyCategory(1);
        // The flightId must equal the flightId of a Flight built below; journey1 resolves to the
        // flight listing fl001 to fl003 and journey2 to the one listing them reversed.
        journey1.setFlightId("fliht0001");
        journeys.add(journey1);

        Journey journey2 = new Journey();
        journey2.setJourneyNo(2);
        journey2.setJourneyType("rt");
        journey2.setJourneyCategory(1);
        journey2.setFlightId("fliht0002");

        // journey1 is added a second time ahead of journey2, so the list holds three entries and
        // its first two are one instance; the generate test counts three journey rows from them.
        journeys.add(journey1);
        journeys.add(journey2);


        offerResult.setJourneys(journeys);


        // The offer's currency; the tests expect UA back on the created order and refuse a request
        // whose search currency differs, such as EUR.
        offerResult.setCurrency("UA");


        Offer offer = new Offer();
        offer.setOfferId("QFR4315007SF");
        // Each ServiceRef ties a Services entry below to one segment: serviceId001 to fl001,
        // serviceId002 to fl002 and serviceId003 to fl003, which is the segment the detail view
        // reports for each baggage service.
        List<ServiceRef> serviceRefs = new ArrayList<>();

        ServiceRef serviceRef = new ServiceRef();
        serviceRef.setServiceId("serviceId001");
        serviceRef.setSegmentId("fl001");

        ServiceRef serviceRef1 = new ServiceRef();
        serviceRef1.setServiceId("serviceId002");
        serviceRef1.setSegmentId("fl002");

        ServiceRef serviceRef2 = new ServiceRef();
        serviceRef2.setServiceId("serviceId003");
        serviceRef2.setSegmentId("fl003");

        serviceRefs.add(serviceRef);
        serviceRefs.add(serviceRef1);
        serviceRefs.add(serviceRef2);
        offer.setServiceRefs(serviceRefs);

        // Seat availability per segment, listed out of segment order; the generate test reads the
        // counts back as the strings 8, 10 and 4 against fl002, fl001 and fl003.
        List<Available> availables = new ArrayList<>();
        Available available1 = new Available();
        available1.setCabin("Cabin01");
        available1.setGrade("Grade01");
        available1.setSeatCount(8);
        available1.setSegmentRef("fl002");

        Available available2 = new Available();
        available2.setCabin("Cabin02");
        available2.setGrade("Grade02");
        available2.setSeatCount(10);
        available2.setSegmentRef("fl001");

        Available available3 = new Available();
        available3.setCabin("Cabin03");
        available3.setGrade("Grade03");
        available3.setSeatCount(4);
        available3.setSegmentRef("fl003");

        availables.add(available1);
        availables.add(available2);
        availables.add(available3);
        offer.setAvailables(availables);

        // Each ref matches a promotionId in the promotions list set on the result below, in the
        // same order as that list.
        List<String> promotionRefs = new ArrayList<>();
        promotionRefs.add("pro225a061970d8a7ebeb5e63391b02");
        promotionRefs.add("pro225a061970d8a7ebeb5e63391b01");
        promotionRefs.add("pro225a061970d8a7ebeb5e63391b03");
        offer.setPromotionRefs(promotionRefs);

        // The tests expect a payment price of 2682, which is three times the gross price 894 that
        // every passenger type here shares.
        List<Price> prices = new ArrayList<>();
        Price price = new Price();
        price.setPassengerType("ADT");
        price.setGrossTotalPrice("1111");
        price.setGrossPrice("894");
        price.setGrossTax("400");
        price.setTotalPrice("1000");
        price.setPrice("700");
        price.setTax("50");
        // ListUtil.list with false as its first argument builds an ArrayList rather than a
        // LinkedList holding the given values; every segment-ref list below is built the same way.
        price.setPriceSpecialRules(ListUtil.list(false, "规则1"));

        Price price1 = new Price();
        price1.setPassengerType("CHD");
        price1.setGrossTotalPrice("1111");
        price1.setGrossPrice("894");
        price1.setGrossTax("400");
        price1.setTotalPrice("1000");
        price1.setPrice("700");
        price1.setTax("50");
        price1.setPriceSpecialRules(ListUtil.list(false, "规则2"));


        Price price2 = new Price();
        // An INF price is included even though the tests' passengers are two of one type and one
        // of another; the detail test expects all three prices back with their amounts unchanged.
        price2.setPassengerType("INF");
        price2.setGrossTotalPrice("1111");
        price2.setGrossPrice("894");
        price2.setGrossTax("400");
        price2.setTotalPrice("1000");
        price2.setPrice("700");
        price2.setTax("50");
        price2.setPriceSpecialRules(ListUtil.list(false, "规则3"));

        prices.add(price);
        prices.add(price1);
        prices.add(price2);
        offer.setPrices(prices);


        // Penalty rules per passenger type and category, each covering all three segments. The
        // detail test compares type, category, segment refs, fee and desc field by field, so the
        // category strings come back exactly as written, REFUND in upper case and change in lower
        // case.
        List<Penalties> penalties = new ArrayList<>();
        Penalties penalties1 = new Penalties();
        penalties1.setPassengerType("ADT");
        penalties1.setPenaltyCategory("REFUND");
        penalties1.setPenaltyType(1);
        penalties1.setSegmentRefs(ListUtil.list(false, "fl001", "fl002", "fl003"));
        penalties1.setPenaltyFee("5");
        penalties1.setNoshowFee("10");
        penalties1.setNoshowTime("120");
        penalties1.setDesc("不可退票01");

        Penalties penalties2 = new Penalties();
        penalties2.setPassengerType("ADT");
        penalties2.setPenaltyCategory("change");
        penalties2.setPenaltyType(1);
        penalties2.setSegmentRefs(ListUtil.list(false, "fl001", "fl002", "fl003"));
        penalties2.setPenaltyFee("5");
        penalties2.setNoshowFee("10");
        penalties2.setNoshowTime("120");
        penalties2.setDesc("不可退票02");

        Penalties penalties3 = new Penalties();
        penalties3.setPassengerType("CHD");
        penalties3.setPenaltyCategory("change");
        penalties3.setPenaltyType(1);
        penalties3.setSegmentRefs(ListUtil.list(false, "fl001", "fl002", "fl003"));
        penalties3.setPenaltyFee("5");
        penalties3.setNoshowFee("10");
        penalties3.setNoshowTime("120");
        penalties3.setDesc("不可退票" + "03");

        penalties.add(penalties1);
        penalties.add(penalties2);
        penalties.add(penalties3);
        offer.setPenalties(penalties);


        offerResult.setOffer(offer);

        // Three promotions, one per ref above, each with its own rule in the offer's currency UA;
        // the detail test checks id, type and rule price, for example 123 for the second one.
        List<Promotion> promotions = new ArrayList<>();
        Promotion promotion1 = new Promotion();
        promotion1.setPromotionId("pro225a061970d8a7ebeb5e63391b02");
        promotion1.setPromotionType("commission" + "01");
        PromotionRule promotionRule1 = new PromotionRule();
        promotionRule1.setCurrency("UA");
        promotionRule1.setPrice("1256");
        promotionRule1.setType(4);
        promotion1.setPromotionRule(promotionRule1);


        Promotion promotion2 = new Promotion();
        PromotionRule promotionRule = new PromotionRule();
        promotionRule.setCurrency("UA");
        promotionRule.setPrice("123");
        promotionRule.setType(2);
        promotion2.setPromotionRule(promotionRule);
        promotion2.setPromotionType("commission" + "02");
        promotion2.setPromotionId("pro225a061970d8a7ebeb5e63391b01");


        Promotion promotion3 = new Promotion();
        PromotionRule promotionRule3 = new PromotionRule();
        promotionRule3.setCurrency("UA");
        promotionRule3.setPrice("1244");
        promotionRule3.setType(8);
        promotion3.setPromotionRule(promotionRule3);
        promotion3.setPromotionType("commission" + "03");
        promotion3.setPromotionId("pro225a061970d8a7ebeb5e63391b03");
        promotions.add(promotion1);
        promotions.add(promotion2);
        promotions.add(promotion3);
        offerResult.setPromotions(promotions);


        // Two flights, one per distinct flightId among the journeys; both list all three segments,
        // and the second reuses the baggage, cross-day and routing objects built for the first.
        List<Flight> flights = new ArrayList<>();
        Flight flight = new Flight();

        // The two through-check entries here, like the two cross-day entries below, name segment
        // pairs that overlap on fl002, so looking up fl002 in either list finds two entries.
        List<BaggageCheckedThrough> baggageCheckedThroughs = new ArrayList<>();
        BaggageCheckedThrough baggageCheckedThrough = new BaggageCheckedThrough();
        baggageCheckedThrough.setIfThrough(1);
        baggageCheckedThrough.setSegmentRefs(ListUtil.list(false, "fl001", "fl002"));

        BaggageCheckedThrough baggageCheckedThrough1 = new BaggageCheckedThrough();
        baggageCheckedThrough1.setIfThrough(0);
        baggageCheckedThrough1.setSegmentRefs(ListUtil.list(false, "fl002", "fl003"));
        baggageCheckedThroughs.add(baggageCheckedThrough);
        baggageCheckedThroughs.add(baggageCheckedThrough1);
        flight.setBaggageCheckedThroughs(baggageCheckedThroughs);

        List<CrossDayDetail> crossDayDetails = new ArrayList<>();
        CrossDayDetail crossDayDetail = new CrossDayDetail();
        crossDayDetail.setCrossDay(2);
        crossDayDetail.setSegmentRefs(ListUtil.list(false, "fl001", "fl002"));

        CrossDayDetail crossDayDetail1 = new CrossDayDetail();
        crossDayDetail1.setCrossDay(3);
        crossDayDetail1.setSegmentRefs(ListUtil.list(false, "fl002", "fl003"));
        crossDayDetails.add(crossDayDetail);
        crossDayDetails.add(crossDayDetail1);
        flight.setCrossDayDetails(crossDayDetails);
        flight.setFlightId("fliht0001");
        // One Routing with its two transfers; the routing test sets each flight's routing to null
        // and then expects every journey's flight to report null transfers.
        Routing routing = new Routing();
        routing.setArrAirportCode("LIM");
        routing.setArrCityCode("ORY");
        routing.setArrTime("202310202130");
        routing.setDepAirportCode("PAR");
        routing.setDepCityCode("PAR");
        routing.setDepTime("202310200730");
        routing.setDuration("15H5M");
        List<Transfer> transfer = new ArrayList<>();
        Transfer transfer1 = new Transfer();
        transfer1.setTransferAirport("sss");
        transfer1.setTransferCity("ada");
        transfer1.setTransferDuration("12");

        Transfer transfer2 = new Transfer();
        transfer2.setTransferAirport("ads");
        transfer2.setTransferCity("adfsaga");
        transfer2.setTransferDuration("18");

        transfer.add(transfer1);
        transfer.add(transfer2);
        routing.setTransfer(transfer);
        flight.setRouting(routing);
        // Segment refs in the order fl001 to fl003; with three journey entries each resolving to a
        // flight of three segments, the generate test expects nine segment rows.
        flight.setSegmentRefs(ListUtil.list(false, "fl001", "fl002", "fl003"));
        flights.add(flight);

        // flight1 takes the same list and Routing objects as the first flight, not copies, so
        // setting routing to null on one flight leaves the other's field as it was, while a change
        // inside the Routing would show in both.
        Flight flight1 = new Flight();
        flight1.setBaggageCheckedThroughs(baggageCheckedThroughs);
        flight1.setCrossDayDetails(crossDayDetails);
        flight1.setFlightId("fliht0002");
        flight1.setRouting(routing);
        // The reversed order still names the same three segments, and the detail test removes
        // duplicate segments and compares in any order, so it still sees three.
        flight1.setSegmentRefs(ListUtil.list(false, "fl003", "fl002", "fl001"));
        flights.add(flight1);
        offerResult.setFlights(flights);


        // Three segments that differ only in id, stopover lists and aircraft objects; the detail
        // test matches each back by segmentId and checks marketing flight number, arrival terminal
        // T4 and aircraft type A323.
        List<Segment> segments = new ArrayList<>();
        Segment segment1 = new Segment();
        segment1.setSegmentId("fl001");
        segment1.setMarketingCarrier("dasd");
        segment1.setOperatingCarrier("dasdasd");
        segment1.setMarketingFlightNo("dasdas");
        segment1.setOperatingFlightNo("dasdasdsa");
        segment1.setIfCodeShare(false);
        segment1.setDepCityCode("dasdadw");
        segment1.setDepAirportCode("zxczxva");
        segment1.setDepCountryCode("dwadwa");
        segment1.setDepTerminal("dasdwad");
        segment1.setDepDateTime("202310200730");
        segment1.setArrDateTime("202310200730");
        segment1.setArrCountryCode("sdasd");
        segment1.setArrCityCode("fafqw");
        segment1.setArrAirportCode("vdsafasfd");
        segment1.setArrTerminal("T4");
        segment1.setDuration("23");
        // segment1 gets its own Aircraft; segment2 and segment3 share a second one with the same
        // type.
        Aircraft aircraft = new Aircraft();
        aircraft.setAircraftType("A323");

        segment1.setAirCraftDetail(aircraft);

        // segment1's stopovers are a list of its own. segment2 holds equal values in the opposite
        // order, and segment3 shares that list, which is why the detail test compares stopovers
        // per segment in any order.
        List<Stopover> stopover = new ArrayList<>();
        Stopover stopover1 = new Stopover();
        stopover1.setStopAirport("dasda");
        stopover1.setStopCity("dasadsda");
        stopover1.setStopDuration("23");


        Stopover stopover2 = new Stopover();
        stopover2.setStopAirport("dassadda");
        stopover2.setStopCity("dasadhgfdsda");
        stopover2.setStopDuration("23");
        stopover.add(stopover1);
        stopover.add(stopover2);


        segment1.setStopover(stopover);


        Segment segment2 = new Segment();
        segment2.setSegmentId("fl002");
        segment2.setMarketingCarrier("dasd");
        segment2.setOperatingCarrier("dasdasd");
        segment2.setMarketingFlightNo("dasdas");
        segment2.setOperatingFlightNo("dasdasdsa");
        segment2.setIfCodeShare(false);
        segment2.setDepCityCode("dasdadw");
        segment2.setDepAirportCode("zxczxva");
        segment2.setDepCountryCode("dwadwa");
        segment2.setDepTerminal("dasdwad");
        segment2.setDepDateTime("202310200730");
        segment2.setArrDateTime("202310200730");
        segment2.setArrCountryCode("sdasd");
        segment2.setArrCityCode("fafqw");
        segment2.setArrAirportCode("vdsafasfd");
        segment2.setArrTerminal("T4");
        segment2.setDuration("23");

        Aircraft aircraft1 = new Aircraft();
        aircraft1.setAircraftType("A323");

        segment2.setAirCraftDetail(aircraft1);

        List<Stopover> stopover22 = new ArrayList<>();
        Stopover stopover122 = new Stopover();
        stopover122.setStopAirport("dasda");
        stopover122.setStopCity("dasadsda");
        stopover122.setStopDuration("23");


        Stopover stopover2222 = new Stopover();
        stopover2222.setStopAirport("dassadda");
        stopover2222.setStopCity("dasadhgfdsda");
        stopover2222.setStopDuration("23");


        stopover22.add(stopover2222);
        stopover22.add(stopover122);
        segment2.setStopover(stopover22);


        Segment segment3 = new Segment();
        segment3.setSegmentId("fl003");
        segment3.setMarketingCarrier("dasd");
        segment3.setOperatingCarrier("dasdasd");
        segment3.setMarketingFlightNo("dasdas");
        segment3.setOperatingFlightNo("dasdasdsa");
        segment3.setIfCodeShare(false);
        segment3.setDepCityCode("dasdadw");
        segment3.setDepAirportCode("zxczxva");
        segment3.setDepCountryCode("dwadwa");
        segment3.setDepTerminal("dasdwad");
        segment3.setDepDateTime("202310200730");
        segment3.setArrDateTime("202310200730");
        segment3.setArrCountryCode("sdasd");
        segment3.setArrCityCode("fafqw");
        segment3.setArrAirportCode("vdsafasfd");
        segment3.setArrTerminal("T4");
        segment3.setDuration("23");
        // segment3 reuses segment2's stopover list and Aircraft object. A test that calls
        // setStopover on each segment therefore replaces each field while the shared list itself
        // stays untouched.
        segment3.setStopover(stopover22);
        segment3.setAirCraftDetail(aircraft1);


        segments.add(segment1);
        segments.add(segment2);
        segments.add(segment3);
        offerResult.setSegments(segments);

        // One baggage service per service ref. All three share the same ServicePrice and
        // Specification objects, so a change to one service's price or weight changes all three.
        List<Services> services = new ArrayList<>();


        // Per-type prices as strings; the detail test reads back the adult price 33 on every
        // service.
        ServicePrice servicePrice = new ServicePrice();
        servicePrice.setAdt("33");
        servicePrice.setChd("31");
        servicePrice.setInf("32");

        Specification specification = new Specification();
        specification.setBaggagePiece(1);
        BaggageSpecification baggageSpecification = new BaggageSpecification();
        baggageSpecification.setHeight("20cm");
        baggageSpecification.setLength("20cm");
        baggageSpecification.setWidth("20cm");
        specification.setBaggageSpecification(baggageSpecification);
        specification.setBaggageType("piece");
        specification.setBaggageWeight("23kg");


        // The detail test expects category 1 to read back as CHECKED_BAGGAGE; this serviceId
        // matches the first ServiceRef above, which pairs it with fl001.
        Services services1 = new Services();
        services1.setServiceCategory(1);
        services1.setServiceId("serviceId001");
        services1.setServicePrice(servicePrice);
        services1.setServiceType("Checked_baggage");
        services1.setSpecification(specification);

        services.add(services1);

        Services services2 = new Services();
        services2.setServiceCategory(1);
        services2.setServicePrice(servicePrice);
        services2.setServiceType("Checked_baggage");
        services2.setSpecification(specification);
        services2.setServiceId("serviceId002");
        services.add(services2);
        Services services3 = new Services();
        services3.setServiceCategory(1);
        services3.setServicePrice(servicePrice);
        services3.setServiceType("Checked_baggage");
        services3.setSpecification(specification);
        services3.setServiceId("serviceId003");

        services.add(services3);
        offerResult.setServices(services);

        // Splits the segments between two providers, fl002 and fl001 to SDSADSA and fl003 to
        // SDSADSAW, each with its own session; the generate test expects one supplier row and one
        // supplier order call per provider, two in all.
        List<SegmentSupplier> segmentSupplierRefs = new ArrayList<>();
        SegmentSupplier segmentSupplier = new SegmentSupplier();
        SegmentSupplier segmentSupplier1 = new SegmentSupplier();
        segmentSupplier.setSegmentId(ListUtil.list(false, "fl002", "fl001"));
        segmentSupplier.setSessionId("sadsa");
        segmentSupplier.setProviderCode("SDSADSA");
        segmentSupplier1.setSegmentId(ListUtil.list(false, "fl003"));
        segmentSupplier1.setSessionId("sadsaWW");
        segmentSupplier1.setProviderCode("SDSADSAW");


        segmentSupplierRefs.add(segmentSupplier);
        segmentSupplierRefs.add(segmentSupplier1);

        // The supplier groups are the last part set, and the class keeps no fields, so the caller
        // alone holds the finished result.
        offerResult.setSegmentSupplierRefs(segmentSupplierRefs);
        return offerResult;
    }
}
