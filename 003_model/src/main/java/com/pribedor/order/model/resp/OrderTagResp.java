/*
 * Serializable response carrying a tag's UUID, name, version and session ID; Lombok generates its
 * builder, both constructors, accessors, equals, hashCode and toString.
 */
package com.pribedor.order.model.resp;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderTagResp implements Serializable {

    private String tagUuid;

    private String tagName;

    private String version;

    private String sessionId;
}
