/*
 * Serializable record of one penalty charge for a passenger type, with its category, type, fee,
 * and no-show fee and time.
 */
package com.pribedor.order.model.base;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Chained accessors make each setter return this, so fields can be set in one expression; only a
 * no-argument constructor exists.
 */
@Data
@ToString
@Accessors(chain = true)
public class Penaltie implements Serializable {


    /**
     * 旅客类型
     */
    private String passengerType;

    /**
     * 费用类别
     */
    private String penaltyCategory;


    /**
     * 费用类型
     */
    private String penaltyType;

    /**
     * No default is assigned, so this list is null until set.
     */
    private List<String> segmentRefs;

    /**
     * 费用金额
     */
    private String penaltyFee;

    /**
     * noshow 收费
     */
    private String noshowFee;

    /**
     * noshow 时间
     */
    private Integer noshowTime;

    private String desc;
}
