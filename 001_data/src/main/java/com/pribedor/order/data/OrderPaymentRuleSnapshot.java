/*
 * Records which payment rule was applied to an order, with the service details and both the user's
 * and the actual payment currency, plus creation and update audit fields. Lombok generates
 * accessors, a builder and both constructors. MyBatis-Plus treats status as a logical-delete flag,
 * so deletes update it instead of removing rows.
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
 * 支付规则快照表实体类
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderPaymentRuleSnapshot {

    /**
     * With IdType.AUTO the database auto-increment assigns id, so leave it null when building a
     * snapshot to insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 支付规则ID
     */
    private String ruleId;

    /**
     * 订单号
     */
    private String orderNo;

    private String spaId;

    /**
     * 服务明细
     */
    private String serviceDetails;

    /**
     * 用户使用的币种
     */
    private String userCurrency;

    /**
     * 实际支付的币种
     */
    private String paymentCurrency;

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
     * 更新时间
     */
    private Date updateTime;

    /**
     * 创建人
     */
    private String createUserId;

    /**
     * 更新人
     */
    private String updateUserId;
}
