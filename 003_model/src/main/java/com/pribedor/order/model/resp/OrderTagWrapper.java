/*
 * Serializable value holding a tag's id, name, version and session id, with Lombok accessors, a
 * builder and both constructors.
 */
package com.pribedor.order.model.resp;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderTagWrapper implements Serializable {
    private String tagUuid;
    private String tagName;
    private String version;
    private String sessionId;
}
