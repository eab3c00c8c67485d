/*
 * Serializable holder for one value-added service on an order, with its total amount and its
 * per-segment detail entries.
 */
package com.pribedor.order.model.base;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok supplies accessors, equals, hashCode, a builder, and both empty and all-field
 * constructors.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class OrderAncillary implements Serializable {
	/**
	 * 增值服务类型
	 */
	private String ancillaryType;
	/**
	 * 增值服务金额
	 */
	private String totalPrice;
	/**
	 * 增值服务详情
	 */
	private List<OrderAncillaryInfo> ancillaryInfos;
	/**
	 * 第三方下单返回的订单号
	 */
	private String ancillaryOrderNo;
	/**
	 * issue 后增值服务状态
	 */
	private String ancillaryStatus;
}
