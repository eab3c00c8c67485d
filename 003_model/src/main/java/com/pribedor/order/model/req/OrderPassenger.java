/*
 * Holds one passenger's identity and document details, used as an entry in the order modification
 * request. Only passenger type and card number must be non-blank. Dates such as birthday and card
 * expiry are plain strings and are not parsed or format-checked here.
 */
package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderPassenger extends BaseModel{

    //乘客编号
    private String passengerNo;

    //乘客名
    private String firstName;

    //乘客姓
    private String lastName;

    //乘客类型
    @NotBlank(message = "请填写乘客类型")
    private String passengerType;

    //性别
    private String gender;

    //出生日期
    private String birthday;

    //国籍
    private String countryCode;

    //证件类型
    private String cardType;

    //证件签发地
    private String cardIssuePlace;

    //证件号码
    @NotBlank(message = "证件号不能为空")
    private String cardNo;

    //证件有效期
    private String cardExpired;
}
