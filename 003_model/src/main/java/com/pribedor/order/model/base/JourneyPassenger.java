package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 乘客航段状态
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class JourneyPassenger extends BaseModel {
    /**
     * 乘客编号
     */
    private String passengerNo;
    /**
     * 航段ID
     */
    private List<String> segmentRefs;
    /**
     * 状态
     */
    private String status;
}
