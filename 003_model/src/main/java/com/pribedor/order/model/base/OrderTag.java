/*
 * Lombok data holder for a label on an order, identified by tagUuid and carrying a name, a version
 * and a recommended flag.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OrderTag extends BaseModel {
    /**
     * Boxed Boolean, so an unset value stays null rather than false.
     */
    private Boolean recommended;
    private String tagUuid;
    private String tagName;
    private String version;
}
