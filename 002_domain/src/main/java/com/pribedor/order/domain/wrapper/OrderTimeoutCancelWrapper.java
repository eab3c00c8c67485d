package com.pribedor.order.domain.wrapper;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单状态消息体: the order a timeout-cancel or pay-callback message is about.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderTimeoutCancelWrapper implements Serializable {

	private String orderNo;

	private String userId;

	/**
	 * Kept as text, so its format is whatever the sender writes.
	 */
	private String sendTime;
}
