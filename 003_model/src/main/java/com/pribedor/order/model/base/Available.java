/*
 * Mutable record linking a grade and a cabin to one segment id; chained setters return the
 * instance, so callers can fill fields in one expression.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class Available extends BaseModel {
    private String grade;
    private String cabin;
    private String segmentId;
}
