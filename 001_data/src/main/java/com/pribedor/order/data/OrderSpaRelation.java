/*
 * Holds one link between a passenger, a journey and a segment of an order, so each passenger's
 * status per segment can be kept apart; status is a logic-delete flag that mapper deletes set
 * rather than removing rows.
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
 * 订单乘客航段关系表
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderSpaRelation {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 关系ID
     */
    private String spaId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 航程ID
     */
    private String journeyId;

    /**
     * 乘客编号
     */
    private String passengerNo;

    /**
     * 航班ID
     */
    private String segmentRef;

    /**
     * 订单类型
     */
    private String orderType;

    /**
     * 订单状态
     */
    private String orderStatus;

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
