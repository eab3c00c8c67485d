/*
 * Maps currency codes to the decimal places and rounding kind (INT or DECIMAL) used when carrying
 * amounts in each currency, with DEFAULT_CURRENY as the fallback entry. getByCurrey and getByScale
 * scan the constants in declaration order and return the first match, or DEFAULT_CURRENY when
 * nothing matches. The setters change the single shared constant, so any change is seen by every
 * caller and by later lookups.
 */
package com.pribedor.order.domain.enumcode;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 不同币种的进位小数位及舍入类型
 *
 */
public enum CurrenyCarryEnum {
    AED("AED", 2, "DECIMAL"),
    AUD("AUD", 2, "DECIMAL"),
    ARS_INT("ARS", 2, "INT"),
    BRL_INT("BRL", 0, "INT"),
    BHD("BHD", 2, "DECIMAL"),
    CAD("CAD", 2, "DECIMAL"),
    CHF("CHF", 2, "DECIMAL"),
    CLP_INT("CLP", 0, "INT"),
    COP_INT("COP", 3, "INT"),
    CNY("CNY", 2, "DECIMAL"),
    EGP("EGP", 2, "DECIMAL"),
    EUR("EUR", 2, "DECIMAL"),
    GBP("GBP", 2, "DECIMAL"),
    USD("USD", 2, "DECIMAL"),
    UGX_INT("UGX", 3, "INT"),
    HKD("HKD", 2, "DECIMAL"),
    IDR_INT("IDR", 3, "INT"),
    INR_INT("INR", 0, "INT"),
    JPY_INT("JPY", 0, "INT"),
    KRW_INT("KRW", 2, "INT"),
    MOP("MOP", 2, "DECIMAL"),
    MYR("MYR", 2, "DECIMAL"),
    MXN_INT("MXN", 0, "INT"),
    NZD("NZD", 2, "DECIMAL"),
    NOK("NOK", 2, "DECIMAL"),
    SEK("SEK", 2, "DECIMAL"),
    SGD("SGD", 2, "DECIMAL"),
    SAR("SAR", 2, "DECIMAL"),
    THB_INT("THB", 0, "INT"),
    SDG_INT("SDG", 2, "INT"),
    TWD_INT("TWD", 0, "INT"),
    TRY("TRY", 2, "DECIMAL"),
    TZS_INT("TZS", 2, "INT"),
    KWD("KWD", 2, "DECIMAL"),
    QAR("QAR", 2, "DECIMAL"),
    VND_INT("VND", 2, "INT"),
    PHP_INT("PHP", 0, "INT"),
    PEN("PEN", 2, "DECIMAL"),
    PLN("PLN", 2, "DECIMAL"),
    ZMW_INT("ZMW", 2, "INT"),
    /**
     * Last constant, so a lookup that matches nothing falls through to it; its scale of 4 is the
     * only 4 in the table.
     */
    DEFAULT_CURRENY("默认", 4, "DECIMAL"),
    ;

    private static final Logger log = LoggerFactory.getLogger(CurrenyCarryEnum.class);

    //币种
    private String currey;

    //保留小数位
    private int scale;

    //舍入类型  INT：整数舍入   DECIMAL：浮点数舍入
    private String roundingType;

    CurrenyCarryEnum(String currey, int scale, String roundingType) {
        this.currey = currey;
        this.scale = scale;
        this.roundingType = roundingType;
    }

    public String getCurrey() {
        return currey;
    }

    /**
     * Enum constants are singletons, so calling a setter changes this currency's entry for the
     * whole JVM, not just for one caller.
     */
    public void setCurrey(String currey) {
        this.currey = currey;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public String getRoundingType() {
        return roundingType;
    }

    public void setRoundingType(String roundingType) {
        this.roundingType = roundingType;
    }

    /**
     * 按币种查找,找不到时返回默认币种
     *
     * @param currey 币种
     * @return 对应的枚举
     */
    public static CurrenyCarryEnum getByCurrey(String currey) {
        // Comparison is exact and case-sensitive via Objects.equals, so "usd" matches nothing and
        // returns DEFAULT_CURRENY; the first constant wins when two share a code.
        for (CurrenyCarryEnum codeEnum : CurrenyCarryEnum.values()) {
            if (Objects.equals(codeEnum.getCurrey(), currey)) {
                return codeEnum;
            }
        }
        log.info("CurrenyCarryEnum类,getByScale方法,走默认币种 ...");
        return DEFAULT_CURRENY;
    }

    /**
     * 按小数占位数查找第一个匹配的币种,找不到时返回默认币种
     *
     * @param scale 小数占位数
     * @return 对应的枚举
     */
    public static CurrenyCarryEnum getByScale(int scale) {
        // Many constants share a scale, so the first in declaration order wins: 2 gives AED, 0
        // gives BRL_INT, 3 gives COP_INT, 4 gives DEFAULT_CURRENY from the loop itself; 1 matches
        // nothing and falls back.
        for (CurrenyCarryEnum codeEnum : CurrenyCarryEnum.values()) {
            if (codeEnum.getScale() == scale) {
                return codeEnum;
            }
        }
        log.info("CurrenyCarryEnum类,getByScale方法,走默认币种 ...");
        return DEFAULT_CURRENY;
    }
}
