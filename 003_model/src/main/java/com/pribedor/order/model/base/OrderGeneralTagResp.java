/*
 * Serializable response naming a tag by UUID, name and version and linking it to a search session.
 */
package com.pribedor.order.model.base;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderGeneralTagResp implements Serializable {

    private String tagUuid;

    private String tagName;

    private String version;

    private String sessionId;

}
