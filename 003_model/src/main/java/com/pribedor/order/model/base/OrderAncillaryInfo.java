package com.pribedor.order.model.base;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 该对象用来用来存储增值服务详情
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class OrderAncillaryInfo implements Serializable {
	/**
	 * 对应的segmentId
	 */
	private String segmentId;

	/**
	 * 使用当前元素的乘客编号
	 */
	private List<String> passengerNo;

	/**
	 * 该增价服务的金额
	 */
	private String price;

	/**
	 * 预留字段
	 */
	private String backFills;

}
