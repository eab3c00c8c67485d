/*
 * Groups contact, passenger, routing and platform data with provider, trip-type and session
 * identifiers into one mutable Lombok bean. @Data supplies the accessors, equals and hashCode,
 * @Builder supplies a builder, and the two constructor annotations add no-arg and all-args
 * constructors.
 */
package com.pribedor.order.domain.wrapper;

import com.pribedor.provider.aggregator.model.dto.PlatformInfo;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Contact;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Passenger;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.Routing;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class OrderSupplierWrapper {

	private Contact contact;

	private List<Passenger> passengers;

	private PlatformInfo platformInfo;

	private String provideCode;

	private Routing routing;

	private Integer tripType;

	private String sessionId;

	private String uuid;

}
