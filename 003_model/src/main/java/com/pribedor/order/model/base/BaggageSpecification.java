package com.pribedor.order.model.base;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 行李尺寸
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BaggageSpecification implements Serializable {
    /**
     * 长
     */
    private String length;
    /**
     * 宽
     */
    private String width;
    /**
     * 高
     */
    private String height;
}
