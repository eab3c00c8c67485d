/*
 * Computes with BigDecimal on decimal strings: each method parses its inputs through toDecimal,
 * works exactly, rounds only the final result, and returns it with toPlainString so no exponent
 * form such as 1.3E+3 appears.
 */
package com.pribedor.order.domain.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang.StringUtils;

/**
 * 金额计算: amounts are decimal strings, and an empty one counts as zero.
 */
public class ArithmeticUtil {

	/**
	 * Rounds the exact sum, half up, e.g. add("1.005", "", 2) gives "1.01".
	 */
	public static String add(String v1, String v2, int scale) {
		return toDecimal(v1).add(toDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * Rounds after multiplying, e.g. mul("19.99", "3", 0) gives 59.97, then "60".
	 */
	public static String mul(String v1, String v2, int scale) {
		return toDecimal(v1).multiply(toDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * "2.345" gives "2.35", and null or "" gives "0.00".
	 */
	public static String roundToTwoDecimalPlaces(String value) {
		return toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	/**
	 * 按位数向上进位到整数, e.g. 1234.5 with scale 2 gives 1300, with scale 0 gives 1235.
	 */
	public static String roundUpToParamStr(String value, int scale) {
		// UP rounds away from zero, so -1234.5 with scale 2 gives -1300; the second setScale is
		// exact for a non-negative scale, but a negative one can leave fractions and make it throw
		// ArithmeticException.
		return toDecimal(value).setScale(-scale, RoundingMode.UP).setScale(0).toPlainString();
	}

	/**
	 * compareTo ignores scale, so "1.0" and "1" compare as 0, and "" equals "0".
	 */
	public static int compare(String v1, String v2) {
		return toDecimal(v1).compareTo(toDecimal(v2));
	}

	/**
	 * Only null and "" become zero; blank or non-numeric text such as " " throws
	 * NumberFormatException.
	 */
	private static BigDecimal toDecimal(String value) {
		return StringUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value);
	}
}
