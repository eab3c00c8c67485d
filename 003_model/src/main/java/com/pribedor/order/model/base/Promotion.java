/*
 * Lombok data model for a promotion, holding its code and type as strings plus a nested rule
 * object, with chained setters, a builder and both constructors.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Promotion extends BaseModel {
    /**
     * 促销码
     */
    private String promotionId;
    /**
     * 促销类型
     */
    private String promotionType;
    /**
     * 促销规则
     */
    private PromotionRule promotionRuleDto;
}
