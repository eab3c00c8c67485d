/*
 * Describes one penalty rule for a passenger type, built through the Lombok builder or chained
 * setters. segmentRefs names the segments it covers, and amounts and times stay unparsed strings.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class Penalty extends BaseModel {
	/**PAX*/
	private String passengerType;
	/**罚则类别*/
	private String penaltyCategory;
	/**罚则类型*/
	private Integer penaltyType;
	/**基于penalty针对哪一段行程*/
	private List<String> segmentRefs;
	/**惩罚金额*/
	private String penaltyFee;
	/**noshow费用*/
	private String noshowFee;
	/**noshow时间*/
	private String noshowTime;
	/**
	 * Free-text description with no format rule.
	 */
	private String desc;
}
