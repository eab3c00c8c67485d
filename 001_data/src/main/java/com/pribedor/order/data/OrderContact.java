/*
 * Holds one order contact row, tied to its order by orderNo; Lombok generates accessors, a builder
 * and both constructors, and OrderContactMapper reads and writes it.
 */
package com.pribedor.order.data;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 订单联系人表
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderContact {

    /**
     * The database assigns this key on insert (IdType.AUTO), so code that builds a new row leaves
     * it null.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 联系人ID
     */
    private String contactId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 姓名
     */
    private String name;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 区号
     */
    private String areaCode;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 地址
     */
    private String address;

    /**
     * 邮编
     */
    private String postcode;

    /**
     * 创建时间
     */
    private Date createTime;
}
