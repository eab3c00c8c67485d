package com.pribedor.order.model.base;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 航程段
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderSegment implements Serializable {
	/**
	 * 航段id
	 */
	private String segmentId;

	/**
	 * 主营航司
	 */
	private String marketingCarrier;

	/**
	 * 执行航司
	 */
	private String operatingCarrier;

	/**
	 * 市场航班号
	 */
	private String marketingFlightNo;

	/**
	 * 执行航班号
	 */
	private String operatingFlightNo;

	/**
	 * 是否代码共享
	 */
	private Boolean ifCodeShare;


	/**
	 * 出发城市
	 */
	private String depCityCode;

	/**
	 * 出发机场
	 */
	private String depAirportCode;

	/**
	 * 出发国家
	 */
	private String depCountryCode;

	/**
	 * 出发航站楼
	 */
	private String depTerminal;

	/**
	 * 出发时间
	 */
	private String depDateTime;

	/**
	 * 到达时间
	 */
	private String arrDateTime;

	/**
	 * 到达国家
	 */
	private String arrCountryCode;

	/**
	 * 到达城市
	 */
	private String arrCityCode;

	/**
	 * 到达机场
	 */
	private String arrAirportCode;

	/**
	 * 到达航站楼
	 */
	private String arrTerminal;

	/**
	 * 飞行时长
	 */
	private String duration;

	/**
	 * 机型详情
	 */
	private AirCraftDetail airCraftDetail;

	/**
	 * 经停信息
	 */
	private List<OrderStopover> stopover;
}
