package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * One journey of an itinerary: its segments, its flight and its position. Lombok's no-arg
 * constructor and builder leave segments null, not empty.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderJourneyWrapper extends BaseModel {

    /**
     * 航段信息
     */
    private List<OrderSegment> segments;
    /**
     * flight
     */
    private OrderFlight flight;
    /**
     * 类型 in :中转 ,out :回头 , on_on :联程,single:单程
     */
    private String journeyType;
    /**
     * 当前Journey在行程的第几段
     */
    private Integer journeyNo;
    /**
     * journey类别 : 0 去 1 回
     */
    private Integer journeyCategory;

}
