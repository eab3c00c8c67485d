/*
 * Holds one flight price row for an order: links to business, order, price and offer numbers,
 * passenger type, price and tax amounts kept as strings, special rules and audit fields. Lombok
 * generates accessors, a builder and both constructors. MyBatis-Plus treats status as a logical
 * delete flag, so its delete calls update the row and its queries skip deleted rows.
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

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderFlightPrice {

    /**
     * Leave null on insert, since IdType.AUTO makes the database assign the key through
     * auto-increment.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 业务号
     */
    private String bizNo;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 价格id
     */
    private String priceId;

    /**
     * OfferId
     */
    private String offerId;

    /**
     * 乘客类型
     */
    private String passengerType;

    /**
     * 总价格
     */
    private String grossPrice;

    private String totalPrice;

    private String price;

    /**
     * 税款
     */
    private String tax;

    /**
     * 价格特殊规则
     */
    private String priceSpecialRules;

    /**
     * 是否删除
     */
    @TableLogic
    private Boolean status;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 创建人
     */
    private String createUserId;

    /**
     * 修改人
     */
    private String updateUserId;
}
