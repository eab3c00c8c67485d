/*
 * Serializable holder grouping a journey's segments and flight details with its type and category
 * labels.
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
 * Lombok generates accessors, a builder and both constructors; list fields stay null unless set.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@ToString
public class OrderJourneys implements Serializable {
	/**
	 * segment列表
	 */
	private List<OrderSegment> segments;
	/**
	 *  航班信息列表
	 */
	private List<OrderFlight> flights;
	/**
	 * journey类型
	 */
	private String journeyType;
	/**
	 * 航程类别
	 */
	private String journeyCategory;


}
