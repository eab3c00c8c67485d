/*
 * MyBatis-Plus entity for one order record, holding its number, source channel, route, ancillary
 * and order type, passengers, order and payment amounts with their currencies, status and time
 * fields, and audit metadata; Lombok generates accessors, constructors and a builder.
 */
package com.pribedor.order.data;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.Date;

@Data
@EqualsAndHashCode(callSuper=false)
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class OrderGeneral {

    /**
     * The database generates this key on insert, so leave it null when building a new record.
     */
    @TableId(type= IdType.AUTO)
    private Long id;

    private String orderNo;
    private String brand;
    private String metaCid;
    private String metaName;
    private String metaChildSite;

    private String depAirportCode;
    private String arrAirportCode;
    private String tripType;

    /**
     * ancillary增值服务
     */
    private String ancillaryType;
    private String orderType;
    /**
     * 下单人数
     */
    private Integer passengerCount;
    private String passengerType;
    /**
     * 下单金额
     */
    private BigDecimal orderPrice;
    private String orderCurrency;
    /**
     * 支付金额
     */
    private BigDecimal payPrice;
    private String payCurrency;
    /**
     * 支付渠道
     */
    private String payGatewayDetail;


    /**
     * Times and statuses are plain strings, so this class does no parsing or validation of them.
     */
    private String orderTime;
    private String orderStatus;
    private String orderTags;
    private String payTime;
    private String payStatus;

    private String issuedTime;
    /**
     * MyBatis-Plus treats this as the logical-delete flag: its deletes update this column instead
     * of removing the row, and its queries filter on it.
     */
    @TableLogic
    private Boolean status;

    private Date createTime;
    private Date updateTime;
    private String createUserId;
    private String updateUserId;

}
