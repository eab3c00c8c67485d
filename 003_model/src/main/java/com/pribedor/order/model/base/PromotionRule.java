package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 促销规则
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PromotionRule extends BaseModel {
    /**
     * 规则类型
     */
    private Integer type;
    /**
     * 金额
     */
    private String price;
    /**
     * 币种
     */
    private String currency;
}
