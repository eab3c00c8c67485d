/*
 * Holds one order journey record, keyed to an order and carrying session, solution and offer
 * identifiers along with audit times and user ids, for MyBatis-Plus persistence. The id column is
 * filled by the database's auto-increment, and status is the logical-delete flag that MyBatis-Plus
 * consults on delete and query. Instances come either from the no-argument constructor plus
 * setters, or from the nested builder, whose build() passes every collected value to the
 * all-arguments constructor. Equality, hashing and text output all cover the same fifteen fields,
 * so a new field must be added to each of them, to the builder and to both constructors.
 */
package com.pribedor.order.data;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;

import java.util.Date;

/**
 * 订单行程表
 */
public class OrderJourney {
    /** 主键id */
    @TableId(type = IdType.AUTO)
    private Long id;

    /** 业务单号 */
    private String bizNo;

    /** 订单行程编号 */
    private String journeyId;

    /** 订单编号 */
    private String orderNo;

    /** 行程序号 */
    private Integer journeyNo;

    /** 会话ID */
    private String sessionId;
    
    /** 解决方案 ID */
    private String solutionId;
    
    /** OfferId */
    private String offerId;

    /** 行程类型 */
    private String journeyType;

    /** 行程分类 */
    private Integer journeyCategory;

    /** 数据状态 */
    @TableLogic
    private Boolean status;

    /** 创建时间 */
    private Date createTime;

    /** 更新/修改时间 */
    private Date updateTime;

    /** 创建人 */
    private String createUserId;

    /** 更新/修改人 */
    private String updateUserId;
    
    /**
     * Returns a fresh, empty builder on each call, so values set on one builder never leak into
     * another.
     */
    public static OrderJourneyBuilder builder() {
		return new OrderJourneyBuilder();
	}
    
	/**
	 * Mutable staging area that mirrors every entity field one for one; nothing is validated, so
	 * any field left unset reaches the entity as null.
	 */
	public static class OrderJourneyBuilder {
		/**
		 * Each builder field is copied into the constructor argument of the same name by build(),
		 * so these must stay in step with the entity fields.
		 */
		private Long id;		
	    private String bizNo;
	    private String journeyId;
	    private String orderNo;
	    private Integer journeyNo;
	    private String sessionId;
	    private String solutionId;
	    private String offerId;
	    private String journeyType;
	    private Integer journeyCategory;
	    private Boolean status;		
	    private Date createTime;		
	    private Date updateTime;
	    private String createUserId;
	    private String updateUserId;
	    
		/**
		 * Package-private, so code outside this package must go through OrderJourney.builder() to
		 * get one.
		 */
		OrderJourneyBuilder() {
			super();
		}
		
		/**
		 * Every setter returns this, so calls can be chained in any order and a later call for the
		 * same field overwrites the earlier value.
		 */
		public OrderJourneyBuilder id(Long id) {
			this.id = id;
			return this;
		}
		
		public OrderJourneyBuilder bizNo(String bizNo) {
			this.bizNo = bizNo;
			return this;
		}
		
	    public OrderJourneyBuilder journeyId(String journeyId) {
			this.journeyId = journeyId;
			return this;
		}
	    
	    public OrderJourneyBuilder orderNo(String orderNo) {
			this.orderNo = orderNo;
			return this;
		}
	    
	    public OrderJourneyBuilder journeyNo(Integer journeyNo) {
			this.journeyNo = journeyNo;
			return this;
		}
	    
	    public OrderJourneyBuilder sessionId(String sessionId) {
			this.sessionId = sessionId;
			return this;
		}
	    
	    public OrderJourneyBuilder solutionId(String solutionId) {
			this.solutionId = solutionId;
			return this;
		}
	    
	    public OrderJourneyBuilder offerId(String offerId) {
			this.offerId = offerId;
			return this;
		}
	    
	    public OrderJourneyBuilder journeyType(String journeyType) {
			this.journeyType = journeyType;
			return this;
		}
	    
	    public OrderJourneyBuilder journeyCategory(Integer journeyCategory) {
			this.journeyCategory = journeyCategory;
			return this;
		}
	    
	    /**
	     * Feeds the logical-delete column; leaving it null produces an entity whose status is null
	     * rather than any default.
	     */
	    public OrderJourneyBuilder status(Boolean status) {
			this.status = status;
			return this;
		}
	    
	    /**
	     * The Date reference is stored as given, so changing that Date object afterwards also
	     * changes what build() hands on.
	     */
	    public OrderJourneyBuilder createTime(Date createTime) {
			this.createTime = createTime;
			return this;
		}
	    
	    public OrderJourneyBuilder updateTime(Date updateTime) {
			this.updateTime = updateTime;
			return this;
		}
	    
	    public OrderJourneyBuilder createUserId(String createUserId) {
			this.createUserId = createUserId;
			return this;
		}
	    
	    public OrderJourneyBuilder updateUserId(String updateUserId) {
			this.updateUserId = updateUserId;
			return this;
		}
	    
	    /**
	     * Can be called more than once; each call makes a new entity from the builder's current
	     * values, and later builder changes do not reach entities already built.
	     */
	    public OrderJourney build() {
	        // Arguments are positional and several share the type String, so their order must
	        // match the constructor's parameter list exactly or values land in the wrong fields
	        // without a compile error.
	        return new OrderJourney(id, bizNo, journeyId, orderNo, journeyNo, sessionId, solutionId, offerId, journeyType, journeyCategory, status, createTime, updateTime, createUserId, updateUserId);
	    }

	    @Override
	    public String toString() {
	        // Prints every staged value, with null shown as the text null, which helps trace what
	        // a builder holds before build().
	        return "OrderJourney.OrderJourneyBuilder(id=" + id + ", bizNo=" + bizNo + ", journeyId=" + journeyId + ", orderNo=" + orderNo + ", journeyNo=" + journeyNo + ", sessionId=" + sessionId + ", solutionId=" + solutionId + ", offerId=" + offerId + ", journeyType=" + journeyType + ", journeyCategory=" + journeyCategory + ", status=" + status + ", createTime=" + createTime + ", updateTime=" + updateTime + ", createUserId=" + createUserId
	                + ", updateUserId=" + updateUserId + ")";
	    }
	}

    /**
     * Assigns each argument straight to its field with no checks or copies; it is the single path
     * the builder uses to create entities.
     */
    public OrderJourney(final Long id, final String bizNo, final String journeyId, final String orderNo,
			final Integer journeyNo, final String sessionId, final String solutionId,
			final String offerId, final String journeyType, final Integer journeyCategory, final Boolean status,
			final Date createTime, final Date updateTime, final String createUserId, final String updateUserId) {
		super();
		this.id = id;
		this.bizNo = bizNo;
		this.journeyId = journeyId;
		this.orderNo = orderNo;
		this.journeyNo = journeyNo;
		this.sessionId = sessionId;
		this.solutionId = solutionId;
		this.offerId = offerId;
		this.journeyType = journeyType;
		this.journeyCategory = journeyCategory;
		this.status = status;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.createUserId = createUserId;
		this.updateUserId = updateUserId;
	}
    
    /**
     * Leaves every field null, so the object can be created empty and filled through setters, the
     * shape that reflection-based row mapping uses.
     */
    public OrderJourney() {
		super();
	}
	/**
	 * Plain accessors; the wrapper types mean each may return null, so callers unboxing journeyNo,
	 * journeyCategory or status must check for null first.
	 */
	public Long getId() {
		return id;
	}
	public String getBizNo() {
		return bizNo;
	}
	public String getJourneyId() {
		return journeyId;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public Integer getJourneyNo() {
		return journeyNo;
	}
	public String getSessionId() {
		return sessionId;
	}
	public String getSolutionId() {
		return solutionId;
	}
	public String getOfferId() {
		return offerId;
	}
	public String getJourneyType() {
		return journeyType;
	}
	public Integer getJourneyCategory() {
		return journeyCategory;
	}
	public Boolean getStatus() {
		return status;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public String getCreateUserId() {
		return createUserId;
	}
	public String getUpdateUserId() {
		return updateUserId;
	}
	/**
	 * Plain mutators with no validation; setId overrides any database-assigned key, and it changes
	 * the result of equals and hashCode.
	 */
	public void setId(final Long id) {
		this.id = id;
	}
	public void setBizNo(final String bizNo) {
		this.bizNo = bizNo;
	}
	public void setJourneyId(final String journeyId) {
		this.journeyId = journeyId;
	}
	public void setOrderNo(final String orderNo) {
		this.orderNo = orderNo;
	}
	public void setJourneyNo(final Integer journeyNo) {
		this.journeyNo = journeyNo;
	}
	public void setSessionId(final String sessionId) {
		this.sessionId = sessionId;
	}
	public void setSolutionId(final String solutionId) {
		this.solutionId = solutionId;
	}
	public void setOfferId(final String offerId) {
		this.offerId = offerId;
	}
	public void setJourneyType(final String journeyType) {
		this.journeyType = journeyType;
	}
	public void setJourneyCategory(final Integer journeyCategory) {
		this.journeyCategory = journeyCategory;
	}
	public void setStatus(final Boolean status) {
		this.status = status;
	}
	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}
	public void setUpdateTime(final Date updateTime) {
		this.updateTime = updateTime;
	}
	public void setCreateUserId(final String createUserId) {
		this.createUserId = createUserId;
	}
	public void setUpdateUserId(final String updateUserId) {
		this.updateUserId = updateUserId;
	}
	/**
	 * Two journeys are equal only when all fifteen fields match, with null matching only null; the
	 * id is included, so a record before and after it receives its generated key compares unequal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof OrderJourney))
			return false;
		OrderJourney other = (OrderJourney) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to refuse plain OrderJourney instances.
		if (!other.canEqual(this))
			return false;
		Object this$id = this.getId();
		Object other$id = other.getId();
		// Each field check follows the same pattern: if this side is null the other must be null
		// too, otherwise the values' own equals decides.
		if (this$id == null ? other$id != null : !this$id.equals(other$id))
			return false;
		Object this$journeyNo = this.getJourneyNo();
		Object other$journeyNo = other.getJourneyNo();
		if (this$journeyNo == null ? other$journeyNo != null : !this$journeyNo.equals(other$journeyNo))
			return false;
		Object this$journeyCategory = this.getJourneyCategory();
		Object other$journeyCategory = other.getJourneyCategory();
		if (this$journeyCategory == null ? other$journeyCategory != null
				: !this$journeyCategory.equals(other$journeyCategory))
			return false;
		Object this$status = this.getStatus();
		Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		Object this$bizNo = this.getBizNo();
		Object other$bizNo = other.getBizNo();
		if (this$bizNo == null ? other$bizNo != null : !this$bizNo.equals(other$bizNo))
			return false;
		Object this$journeyId = this.getJourneyId();
		Object other$journeyId = other.getJourneyId();
		if (this$journeyId == null ? other$journeyId != null : !this$journeyId.equals(other$journeyId))
			return false;
		Object this$orderNo = this.getOrderNo();
		Object other$orderNo = other.getOrderNo();
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
			return false;
		Object this$sessionId = this.getSessionId();
		Object other$sessionId = other.getSessionId();
		if (this$sessionId == null ? other$sessionId != null : !this$sessionId.equals(other$sessionId))
			return false;
		Object this$solutionId = this.getSolutionId();
		Object other$solutionId = other.getSolutionId();
		if (this$solutionId == null ? other$solutionId != null : !this$solutionId.equals(other$solutionId))
			return false;
		Object this$offerId = this.getOfferId();
		Object other$offerId = other.getOfferId();
		if (this$offerId == null ? other$offerId != null : !this$offerId.equals(other$offerId))
			return false;
		Object this$journeyType = this.getJourneyType();
		Object other$journeyType = other.getJourneyType();
		if (this$journeyType == null ? other$journeyType != null : !this$journeyType.equals(other$journeyType))
			return false;
		// Dates compare through Date.equals, which matches on the millisecond value, so two
		// separate Date objects for the same instant count as equal.
		Object this$createTime = this.getCreateTime();
		Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		Object this$updateTime = this.getUpdateTime();
		Object other$updateTime = other.getUpdateTime();
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
			return false;
		Object this$createUserId = this.getCreateUserId();
		Object other$createUserId = other.getCreateUserId();
		if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
			return false;
		Object this$updateUserId = this.getUpdateUserId();
		Object other$updateUserId = other.getUpdateUserId();
		if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
			return false;
		// Reached only after every field check above has passed.
		return true;
	}
	/**
	 * Separate hook so a subclass can narrow which objects it accepts while still reusing this
	 * equals.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof OrderJourney;
	}
	/**
	 * Combines the same fields that equals compares, so equal objects always hash alike; if a
	 * field such as id changes while the object sits in a hash set or map key, later lookups miss
	 * it.
	 */
	@Override
	public int hashCode() {
		// Multiply-and-add fold: result starts at 1 and each field does result = result * 59 +
		// fieldHash, with 43 for a null field; for example, with id and journeyNo both null the
		// first two steps give 1*59+43 = 102 and then 102*59+43 = 6061.
		int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		// Int arithmetic wraps on overflow without error, which is expected here since fifteen
		// multiplications by 59 exceed the int range.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $journeyNo = this.getJourneyNo();
		result = result * PRIME + ($journeyNo == null ? 43 : $journeyNo.hashCode());
		Object $journeyCategory = this.getJourneyCategory();
		result = result * PRIME + ($journeyCategory == null ? 43 : $journeyCategory.hashCode());
		Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		Object $bizNo = this.getBizNo();
		result = result * PRIME + ($bizNo == null ? 43 : $bizNo.hashCode());
		Object $journeyId = this.getJourneyId();
		result = result * PRIME + ($journeyId == null ? 43 : $journeyId.hashCode());
		Object $orderNo = this.getOrderNo();
		result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
		Object $sessionId = this.getSessionId();
		result = result * PRIME + ($sessionId == null ? 43 : $sessionId.hashCode());
		Object $solutionId = this.getSolutionId();
		result = result * PRIME + ($solutionId == null ? 43 : $solutionId.hashCode());
		Object $offerId = this.getOfferId();
		result = result * PRIME + ($offerId == null ? 43 : $offerId.hashCode());
		Object $journeyType = this.getJourneyType();
		result = result * PRIME + ($journeyType == null ? 43 : $journeyType.hashCode());
		Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		Object $updateTime = this.getUpdateTime();
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		Object $createUserId = this.getCreateUserId();
		result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
		Object $updateUserId = this.getUpdateUserId();
		result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
		// Reordering the steps above would change the numbers produced but not their agreement
		// with equals.
		return result;
	}
	/**
	 * Lists every field by getter in declaration order, printing null for unset values and
	 * Date.toString text for the times.
	 */
	@Override
	public String toString() {
		return "OrderJourney(id=" + this.getId() + ", bizNo=" + this.getBizNo() + ", journeyId=" + this.getJourneyId()
				+ ", orderNo=" + this.getOrderNo() + ", journeyNo=" + this.getJourneyNo() + ", sessionId="
				+ this.getSessionId() + ", solutionId=" + this.getSolutionId() + ", offerId=" + this.getOfferId()
				+ ", journeyType=" + this.getJourneyType() + ", journeyCategory=" + this.getJourneyCategory()
				+ ", status=" + this.getStatus() + ", createTime=" + this.getCreateTime() + ", updateTime="
				+ this.getUpdateTime() + ", createUserId=" + this.getCreateUserId() + ", updateUserId="
				+ this.getUpdateUserId() + ")";
	}

}
