/*
 * Holds one passenger row of an order, tied to it by orderNo and identified within it by
 * passengerNo; dates such as birthday and cardExpired are kept as strings, not parsed. Rows are
 * saved in bulk through OrderPassengerMapper.
 */
package com.pribedor.order.data;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 订单乘客表
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderPassenger {

    /**
     * Left null when building a row; the database fills it on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 乘客编号
     */
    private String passengerNo;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 乘客名
     */
    private String firstName;

    /**
     * 乘客姓
     */
    private String lastName;

    /**
     * 乘客类型
     */
    private String passengerType;

    /**
     * 性别
     */
    private String passengerGender;

    /**
     * 出生日期
     */
    private String birthday;

    /**
     * 国籍
     */
    private String countryCode;

    /**
     * 证件类型
     */
    private String cardType;

    /**
     * 证件签发地
     */
    private String cardIssuePlace;

    /**
     * 证件号码
     */
    private String cardNo;

    /**
     * 证件有效期
     */
    private String cardExpired;

    /**
     * 状态（逻辑删除标记）
     */
    @TableLogic
    private Boolean status;

    /**
     * 创建时间
     */
    private Date createTime;
}
