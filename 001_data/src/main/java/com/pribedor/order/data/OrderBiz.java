package com.pribedor.order.data;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 订单业务表
 * </p>
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Accessors(chain = true)
public class OrderBiz {

    /**
     * 主键
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 业务唯一号
     */
    private String bizNo;

    /**
     * 订单业务类型
     */
    private String orderBizType;

    /**
     * 业务补充类型
     */
    private String orderType;

    /**
     * 订单金额
     */
    private BigDecimal orderPrice;

    /**
     * 订单币种
     */
    private String orderCurrency;

    /**
     * 实际支付金额
     */
    private BigDecimal payPrice;

    /**
     * 实际支付币种
     */
    private String payCurrency;

    /**
     * 订单终端信息
     */
    private String orderClientInfo;

    /**
     * 下单时间
     */
    private Date orderTime;

    /**
     * 订单状态(非支付相关)
     */
    private String orderStatus;

    /**
     * 支付时间
     */
    private Date payTime;

    /**
     * 支付状态
     */
    private String payStatus;

    /**
     * 逻辑删除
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
     * 创建人ID
     */
    private String createUserId;

    /**
     * 更新人ID
     */
    private String updateUserId;

}
