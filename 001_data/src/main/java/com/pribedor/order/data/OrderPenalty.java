/*
 * Holds one penalty record tied to an offer, an order and a passenger type, as a MyBatis-Plus
 * entity whose accessors, builder and constructors come from Lombok.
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
 * The builder relies on the all-arguments constructor, while the no-arguments constructor lets
 * MyBatis-Plus create empty instances when mapping rows.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderPenalty {

    /**
     * The database assigns this key on insert, so it stays null on a newly built object.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /** Penalty ID */
    private String penaltyId;

    /** Offer ID */
    private String offerId;

    /** Order No */
    private String orderNo;

    /** Passenger Type */
    private String passengerType;

    /** 变更类型 */
    private String penaltyCategory;

    /** 限制或手续费 */
    private Integer penaltyType;

    /** Segment IDs */
    private String segmentRefs;

    /** 手续费具体值 */
    private String penaltyFee;

    /** No Show fee */
    private String noshowFee;

    /** No show Time */
    private String noshowTime;

    /** 违约金描述 */
    private String penaltyDesc;

    /**
     * 状态（逻辑删除标记）
     */
    @TableLogic
    private Boolean status;

    private Date createTime;

    private Date updateTime;

    private String createUserId;

    private String updateUserId;
}
