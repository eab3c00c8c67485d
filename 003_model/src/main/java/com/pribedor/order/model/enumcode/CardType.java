package com.pribedor.order.model.enumcode;

/**
 * Constants are compared and stored by name, so renaming one changes the value other code sees.
 */
public enum CardType {
    /**
     * 永久居留证
     */
    PP,
    /**
     * 港澳居民来往内地通行证
     */
    HX,
    /**
     * 台湾居民来往大陆通行证
     */
    TB,
    /**
     * 港澳台居住证
     */
    HKMCP,
    /**
     * 旅行证或护照
     */
    TP,
    /**
     * 身份证
     */
    ID
}
