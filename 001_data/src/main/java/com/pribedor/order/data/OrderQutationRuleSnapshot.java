/*
 * Plain record that MyBatis-Plus maps to a table row, with accessors, builder, both constructors,
 * equals, hashCode and toString generated by Lombok from the fields below.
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
import lombok.ToString;

import java.util.Date;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode
@ToString
public class OrderQutationRuleSnapshot {

    /**
     * Under IdType.AUTO the database generates this key on insert, so a newly built object leaves
     * it null.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private String ruleId;

    private String orderNo;

    private String spaId;

    private Boolean passengerType;

    private Integer count;

    private String meta;

    private String ancillaryMarkUp;

    private String paymentGateway;

    private String riskControl;

    private String markUp;

    private String price;

    private String userPrice;

    /**
     * Logical-delete flag: MyBatis-Plus delete calls update this column instead of removing the
     * row, and its generated queries filter on it.
     */
    @TableLogic
    private Boolean status;

    private Date createTime;

    private Date updateTime;

    private String createUserId;

    private String updateUserId;

}
