/*
 * Holds one stopover of a flight segment in an order, joined to the segment by segmentRef and to
 * the order by orderNo; stopDuration is a string, and status is a logic-delete flag that mapper
 * queries filter on.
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
 * 订单航班经停表
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderSegmentStopover {

    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 经停ID
     */
    private String stopoverId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 航班ID
     */
    private String segmentRef;

    /**
     * 经停机场
     */
    private String stopAirport;

    /**
     * 经停城市
     */
    private String stopCity;

    /**
     * 经停时长
     */
    private String stopDuration;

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
