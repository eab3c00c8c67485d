/*
 * Holds the three passenger type codes, whose order sets supplier age types in ConverData, and
 * SCALE.
 */
package com.pribedor.order.domain.constant;

/**
 * 乘客类型
 *
 */
public final class PassengerTypeConstant {

    public static final String ADT = "ADT";

    public static final String CHD = "CHD";

    public static final String INF = "INF";

    //金额精度
    public static final int SCALE = 5;

}
