/*
 * Holds one flight-change record entirely as strings: the original flight and take-off time, the
 * change time, each fee with its fee type and currency, and a description.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, ignoring those
 * inherited from BaseModel.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderChangeDetail extends BaseModel {
    //改签前航班
    private String changeFlight;
    //航班改签费用
    private String changeFlightFee;
    //航班改签区间
    private String changeFlightFeeType;
    //改签时间
    private String changeTime;
    //改签时间费用
    private String changeTimeFee;
    //改签时间费用区间
    private String changeTimeFeeType;
    //改签前起飞时间
    private String takeOffTime;
    //改签币种
    private String currency;
    /**
     * 改签信息
     */
    private String desc;
}
