package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 是否联运
 *
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class OrderBaggageCheckedThrough extends BaseModel {
    /**
     * 0 不是联运航班 1 是联运航班
     */
    private Integer ifThrough;
    /**
     * 运单key
     */
    private List<String> segmentRefs;

}
