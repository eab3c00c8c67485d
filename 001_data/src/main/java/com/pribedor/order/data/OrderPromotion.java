/*
 * Holds one promotion applied to an order and offer; price stays a decimal string, the form
 * ArithmeticUtil works on, and segmentRefs is a single string. Rows are saved in bulk through
 * OrderPromotionMapper.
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
 * 订单优惠表
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderPromotion {

    /**
     * Left null when building a row; the database assigns it on insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 优惠ID
     */
    private String promotionId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 报价ID
     */
    private String offerId;

    /**
     * 优惠类型
     */
    private String type;

    /**
     * 规则类型
     */
    private Integer ruleType;

    /**
     * 优惠金额
     */
    private String price;

    /**
     * 币种
     */
    private String currency;

    /**
     * 航段ID
     */
    private String segmentRefs;

    /**
     * 状态（逻辑删除标记）
     */
    @TableLogic
    private Boolean status;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人ID
     */
    private String createUserId;
}
