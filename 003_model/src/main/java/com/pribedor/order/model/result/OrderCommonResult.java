package com.pribedor.order.model.result;

import com.pribedor.order.model.enumcode.CodeEnum;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 订单接口统一返回: the code and message of a CodeEnum, and the data on success.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderCommonResult<T> implements Serializable {

    private int code;

    private String msg;

    private T data;

    public static <T> OrderCommonResult<T> success(T data) {
        // SUCCESS supplies both the code and the message, so changing that constant changes every
        // success reply.
        return new OrderCommonResult<>(CodeEnum.SUCCESS.getCode(), CodeEnum.SUCCESS.getMsg(), data);
    }

    /**
     * An unknown code keeps its number and takes FAILURE's message.
     */
    public static <T> OrderCommonResult<T> error(int code) {
        // This is CodeEnum's own lookup by number, not Enum.valueOf by name. An error reply never
        // carries data.
        return new OrderCommonResult<>(code, CodeEnum.valueOf(code).getMsg(), null);
    }
}
