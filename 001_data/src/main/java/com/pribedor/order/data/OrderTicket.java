/*
 * Holds one passenger's ticket row for an order as a MyBatis-Plus entity, with two extra fields,
 * passengerNo and segmentRefs, that are carried in memory but never stored. Lombok generates the
 * getters, constructors, builder, equals, hashCode and toString. The hand-written setters each
 * return this, so calls can be chained.
 */
package com.pribedor.order.data;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.apache.dubbo.common.utils.CollectionUtils;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@EqualsAndHashCode
@ToString
public class OrderTicket {
    
    /**
     * IdType.AUTO leaves the key to the database's auto-increment, so id stays null until the row
     * is inserted.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /** 根据规则生成的乘客客票号 旅程维度 */
    private String ticketId;

    /** 订单号 */
    private String orderNo;

    /** 供应商价格ID */
    private String spaId;

    /** 供应商订单号 */
    private String supplierOrderNo;

    /** 票号 */
    private String ticketNo;

    /** 电子票关联航司预定编号 */
    private String pnr;

    /** 提取碼 */
    private String airPnr;

    /** 最晚出票时限 */
    private String lastTicketTime;

    /** 标记删除 1:删除 0:创建 */
    @TableLogic
    private Boolean status;

    /** 创建时间 */
    private Date createTime;

    /** 更新时间 */
    private Date updateTime;

    /** 创建人id */
    private String createUserId;

    /** 更新人id */
    private String updateUserId;
    
    /**
     * exist = false keeps this field out of every generated insert, update and select, so it is
     * only filled in code.
     */
    @TableField(exist = false)
    private String passengerNo;
    
    @TableField(exist = false)
    private List<String> segmentRefs;
    
    /**
     * When the list is null or empty this stores a new empty ArrayList and returns it, so items
     * added to the returned list are kept.
     */
    public List<String> getSegmentRefs(){
    	// isEmpty is true for null and for an empty list, so an empty list passed to
    	// setSegmentRefs is swapped for a new one, and the caller's list no longer tracks this
    	// field.
    	if(CollectionUtils.isEmpty(this.segmentRefs)){
    		this.segmentRefs = new ArrayList<>();
    	}
    	return segmentRefs;
    }

	public OrderTicket setId(Long id) {
		this.id = id;
		return this;
	}

	public OrderTicket setTicketId(String ticketId) {
		this.ticketId = ticketId;
		return this;
	}

	public OrderTicket setOrderNo(String orderNo) {
		this.orderNo = orderNo;
		return this;
	}

	public OrderTicket setSpaId(String spaId) {
		this.spaId = spaId;
		return this;
	}

	public OrderTicket setSupplierOrderNo(String supplierOrderNo) {
		this.supplierOrderNo = supplierOrderNo;
		return this;
	}

	public OrderTicket setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
		return this;
	}

	public OrderTicket setPnr(String pnr) {
		this.pnr = pnr;
		return this;
	}

	public OrderTicket setAirPnr(String airPnr) {
		this.airPnr = airPnr;
		return this;
	}

	public OrderTicket setLastTicketTime(String lastTicketTime) {
		this.lastTicketTime = lastTicketTime;
		return this;
	}

	public OrderTicket setStatus(Boolean status) {
		this.status = status;
		return this;
	}

	public OrderTicket setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public OrderTicket setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
		return this;
	}

	public OrderTicket setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
		return this;
	}

	public OrderTicket setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
		return this;
	}

	public OrderTicket setPassengerNo(String passengerNo) {
		this.passengerNo = passengerNo;
		return this;
	}

	/**
	 * The list is stored as given, and null is accepted, because getSegmentRefs replaces a null
	 * list on first access.
	 */
	public OrderTicket setSegmentRefs(List<String> segmentRefs) {
		this.segmentRefs = segmentRefs;
		return this;
	}
    
}
