/*
 * Builds order numbers from a business-type code: doGenreate picks a String-to-String function for
 * the code, and genreate picks one and applies it in a single call. "AT" ignores its input and
 * builds a new number from the current date plus four random upper-case characters. FT, BG, CI, PP
 * and FF append their own code and two random digits to the given number, and any other code
 * passes the number through unchanged.
 */
package com.pribedor.order.domain.process;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.RandomUtil;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;

import java.util.function.Function;

import org.springframework.stereotype.Component;

@Component
public class DoOrderNoProcess {

	private static final CommonLogger logger = CommonLoggerFactory.getLogger(DoOrderNoProcess.class);

	public <R, T> Function<String, String> doGenreate(String orderBizType) {
		LogUtil.info(logger, "DoGenerateOrderNoProcess-doGenreate Start... orderBizType{0}",orderBizType);
		// A null orderBizType makes this switch throw NullPointerException before any function is
		// returned.
		switch (orderBizType) {
		case "AT":
			return orderNo -> String.join("", "AT", DateUtil.formatDate(DateUtil.date()), RandomUtil.randomStringUpper(4));

		case "FT":
			return orderNo -> String.join("", orderNo, "FT",RandomUtil.randomNumbers(2));

		case "BG":
			return orderNo -> String.join("", orderNo, "BG",RandomUtil.randomNumbers(2));
		case "CI":
			return orderNo -> String.join("", orderNo, "CI",RandomUtil.randomNumbers(2));
		case "PP":
			return orderNo -> String.join("", orderNo, "PP",RandomUtil.randomNumbers(2));
		case "FF":
			return orderNo -> String.join("", orderNo, "FF",RandomUtil.randomNumbers(2));
		default:
			return orderNo -> orderNo;
		}
	}

	public String genreate(String orderBizType, String orderNo) {
		return doGenreate(orderBizType).apply(orderNo);
	}
}
