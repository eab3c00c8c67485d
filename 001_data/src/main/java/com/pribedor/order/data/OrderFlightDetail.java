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
 * 订单机票信息表
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderFlightDetail {
    /**
     * ID
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 订单机票ID
     */
    private String flightId;

    /**
     * 业务流水号
     */
    private String bizNo;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 明细ID
     */
    private String detailId;

    /**
     * 明细类型
     */
    private String detailType;

    /**
     * 航段ID
     */
    private String segmentRefs;

    /**
     * 是否行李直达
     */
    private Integer ifThrough;

    /**
     * 是否跨天
     */
    private Integer crossDay;

    /**
     * 经停机场
     */
    private String transferAirport;

    /**
     * 经停城市
     */
    private String transferCity;

    /**
     * 经停时长
     */
    private String transferDuration;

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
     * 修改时间
     */
    private Date updateTime;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 修改人ID
     */
    private String updateUserId;
}
