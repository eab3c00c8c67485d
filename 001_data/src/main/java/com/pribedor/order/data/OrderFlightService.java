/*
 * Maps one row of an order's flight ancillary service, tied to a flight, offer and segment, with
 * per-passenger-type prices and baggage size and weight, for MyBatis-Plus. Lombok generates the
 * accessors, equals, hashCode and constructors. The database assigns the auto-increment id on
 * insert. Because status carries @TableLogic, MyBatis-Plus delete calls update that flag instead
 * of removing the row, and its generated queries filter on it.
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
 * Builder needs the all-args constructor, which Lombok skips once the no-args one is declared; the
 * no-args constructor lets the mapper create the object before setting fields.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class OrderFlightService {

    /**
     * 主键
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 服务标识
     */
    private String serviceId;

    /**
     * 航班标识
     */
    private String flightId;

    /**
     * Offer Id
     */
    private String offerId;

    /**
     * 航段标识
     */
    private String segmentRef;

    /**
     * 业务编号
     */
    private String bizNo;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 服务类型
     */
    private String type;

    /**
     * 类别
     */
    private String category;

    /**
     * 价格
     */
    private String priceAdt;

    /**
     * 价格
     */
    private String priceChd;

    /**
     * 价格
     */
    private String priceInf;

    /**
     * 行李重量
     */
    private String baggageWeight;

    /**
     * 行李件数
     */
    private Integer baggagePiece;

    /**
     * 行李类型
     */
    private String baggageType;

    /**
     * 高
     */
    private String specificationHeight;

    /**
     * 宽
     */
    private String specificationWidth;

    /**
     * 长
     */
    private String specificationLength;

    /**
     * 状态(逻辑删除标记)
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
     * 创建人 ID
     */
    private String createUserId;

    /**
     * 修改人 ID
     */
    private String updateUserId;
}
