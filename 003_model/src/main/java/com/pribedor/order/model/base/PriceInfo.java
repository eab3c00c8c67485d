/*
 * Pairs the search currency and total with the payment currency and total, both totals kept as
 * strings. The constraints take effect only when a javax.validation validator checks the object.
 */
package com.pribedor.order.model.base;

import com.gloryfares.framework.core.runtime.BaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class PriceInfo extends BaseModel {
	@NotBlank(message = "searchCurrency不能为空")
	private String searchCurrency;
	@NotNull(message = "searchTotalPrice不能为空")
	private String searchTotalPrice;

	@NotBlank(message = "paymentCurrency不能为空")
	private String paymentCurrency;

	@NotNull(message = "paymentTotalPrice不能为空")
	private String paymentTotalPrice;
}
