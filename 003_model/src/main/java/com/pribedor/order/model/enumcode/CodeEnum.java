/*
 * Result codes pairing a number with a message, where 0 means success and every other code counts
 * as failure. Each constant registers itself under its class name plus code as it is built, so
 * valueOf can find it by number, while getByCode and getByMsg scan values() instead.
 */
package com.pribedor.order.model.enumcode;

import com.gloryfares.framework.core.util.JavaEnumUtils;

public enum CodeEnum {
    /**
     * 业务异常
     */
    ORDER_FLOW_PROCESS_EXCEPTION(59000, "not found order chain handler"),
    ORDER_DETAIL_FLOW_PROCESS_EXCEPTION(59001, "not found order detail chain handler"),
    UNKNOW_EXCEPTION(60000, "系统未知错误"),

    VALID_EXCETIPON(60101, "参数格式校验错误"),
    PARAMETER_VERIFICATION_FAIL(60103, "参数校验失败"),
    VALID_DATA_EXCETIPON(60102, "参数错误"),
    PROCESS_EXCETIPON(60104, "程序错误，请修改"),
    OFFER_DATA_EXCETIPON(60105, "报价信息为空，请重新下单"),
    CURENY_DATA_EXCETIPON(60106, "参数错误"),
    PRICE_DATA_EXCETIPON(60107, "价格为空，请重新下单"),
    PRICE_VALID_EXCETIPON(60108, "价格校验不对，请重新下单"),
    ORDER_NO_GENERAL_EXCETIPON(60109, "订单编号生成失败，请重新下单"),
    METHOD_EXCETIPON(60200, "方法执行失败"),
    RPC_BJ_EXCETIPON(60300, "获取订单信息失败"),

    SUCCESS(0, "成功"),
    FAILURE(10001, "失败");

    private int code;

    private String msg;


    /**
     * The registration key is the class name with the code appended, the same key valueOf builds.
     */
    CodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
        JavaEnumUtils.put(this.getClass().getName() + this.code, this);
    }

    /**
     * Unknown codes fall back to FAILURE, e.g. valueOf(60105) gives OFFER_DATA_EXCETIPON but
     * valueOf(12345) gives FAILURE.
     */
    public static CodeEnum valueOf(int code) {
        Object obj = JavaEnumUtils.get(CodeEnum.class.getName() + code);
        return (null != obj) ? (CodeEnum) obj : CodeEnum.FAILURE;
    }

    public Boolean isSuccess() {
        return this.getCode() == SUCCESS.getCode();
    }

    /**
     * True for FAILURE and every error constant alike, since only code 0 is success.
     */
    public Boolean isFailure() {
        return this.getCode() != SUCCESS.getCode();
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Unlike valueOf, an unmatched code returns null here.
     */
    public static CodeEnum getByCode(int code) {
        for (CodeEnum e : CodeEnum.values()) {
            if (e.getCode() == code)
                return e;
        }
        return null;
    }

    /**
     * Two constants share the message 参数错误; the scan follows declaration order, so that message
     * yields VALID_DATA_EXCETIPON, and a null message matches nothing.
     */
    public static CodeEnum getByMsg(String msg) {
        for (CodeEnum e : CodeEnum.values()) {
            if (e.getMsg().equals(msg)) {
                return e;
            }
        }
        return null;
    }

}
