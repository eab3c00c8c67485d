/*
 * Shared validation string keys, with the values priceMatch, DECIMAL and INT.
 */
package com.pribedor.order.domain.constant;

public final class ValidConstant {


    public static final String PRICE_MATCH = "priceMatch";

    public static final String DECIMAL="DECIMAL";

    public static final String INT="INT";


}
