/*
 * Holds one supplier purchase row of an order. OrderSupplierMapper.updateBatch finds each row by
 * uuid, not id, so an entity needs its uuid set before an update. status is a logic-delete flag,
 * and updateTime and updateUserId record the last change.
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
 * 订单采购单表
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderSupplier {

    /**
     * Assigned by the database on insert; updates through updateBatch match on uuid instead of
     * this key.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 采购单唯一号
     */
    private String uuid;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 乘客总数
     */
    private Integer totalPassengers;

    /**
     * 采购单状态
     */
    private String supplierOrderStatus;

    /**
     * 航司预定编号
     */
    private String pnr;

    /**
     * 最大座位数
     */
    private Integer maxSeat;

    /**
     * 子订单数
     */
    private String totalSubOrder;

    /**
     * 下单时间
     */
    private Date orderTime;

    /**
     * 出票时间
     */
    private Date issuedTime;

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

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 修改人ID
     */
    private String updateUserId;
}
