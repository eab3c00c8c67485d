package com.pribedor.order.domain.constant;

/**
 *  供应商请求常量
 */
public final class SupplierConstant {
    /**
     * 事件名
     */
    public static final String EVENTNAME = "REQUEST_SUPPLIER";


}
