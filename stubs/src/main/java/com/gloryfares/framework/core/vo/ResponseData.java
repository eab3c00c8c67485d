package com.gloryfares.framework.core.vo;

import com.gloryfares.framework.core.enums.CommonEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the framework library's ResponseData, which is not served here: a code, a message and
 * the data of a response.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResponseData<T> implements Serializable {

    private int code;

    private String msg;

    private T data;

    public static <T> ResponseData<T> success(T data) {
        return new ResponseData<>(CommonEnum.SUCCESS.getCode(), null, data);
    }

    public static <T> ResponseData<T> error(int code, String msg) {
        return new ResponseData<>(code, msg, null);
    }
}
