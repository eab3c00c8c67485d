/*
 * Request model holding the filters for an order search, passed where an OrderQuery is expected.
 * Lombok generates the getters, setters, builder and both constructors. The generated equals and
 * hashCode compare only the fields declared here and ignore any state inherited from BaseModel.
 */
package com.pribedor.order.model.req;

import com.gloryfares.framework.core.runtime.BaseModel;
import com.pribedor.order.model.base.Authentication;
import com.pribedor.order.model.req.orderinterface.OrderQuery;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @description 订单查询条件检索
 */
@Setter
@Getter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class OrderQueryBiz extends BaseModel implements OrderQuery {

    private Authentication authentication;

    /**
     * Boolean wrapper rather than boolean, so null stays distinct from false.
     */
    private Boolean orderType;

    /**
     * Also a wrapper, so it may be null when not set.
     */
    private Boolean orderStatusType;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * Kept as a plain string like createTime, so no date format is checked here.
     */
    private String endTime;
    /**
     * 供应商
     */
    private String supplierCode;

    /**
     * 行程类型
     */
    private Boolean tripType;

    /**
     * 出发机场
     */
    private String depAirportCode;

    /**
     * 到达机场
     */
    private String arrAirportCode;

    /**
     * 出发时间
     */
    private String depDateTime;

    /**
     * 返程时间
     */
    private String arrDateTime;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 订单标签列表
     */
    private List<String> tags;
}
