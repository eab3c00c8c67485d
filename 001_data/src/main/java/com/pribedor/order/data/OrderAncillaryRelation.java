/*
 * Table row linking an ancillary item to an order, mapped by MyBatis-Plus, with Lombok generating
 * accessors, chainable setters, a builder and both constructors.
 */
package com.pribedor.order.data;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class OrderAncillaryRelation {
    /**
     * The database assigns the id on insert, so leave it null when building new rows.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    private String relationId;
    private String ancillaryKey;
    private String ancillaryId;
    private String orderNo;
    private String bizNo;
    private String spaId;
    private String price;
    private String backFills;
    /**
     * Logical-delete flag: MyBatis-Plus deletes by updating this column and filters generated
     * queries on it, instead of removing rows.
     */
    @TableLogic
    private Boolean status;
    private Date createTime;
    private Date updateTime;
    private String createUserId;
    private String updateUserId;
    /**
     * These last four fields have no table column, so generated insert and update SQL ignores
     * them.
     */
    @TableField(exist = false)
    private String passengerNo;
    @TableField(exist = false)
    private String segmentRef;
    @TableField(exist = false)
    private String orderType;
    @TableField(exist = false)
    private String orderStatus;
}
