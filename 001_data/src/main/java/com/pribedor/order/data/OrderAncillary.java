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
 * (OrderAncillary)实体类
 *
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderAncillary {
    /**
     * 主键id
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 附加产品id
     */
    private String ancillaryId;

    /**
     * 附加产品编号
     */
    private String ancillaryNum;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 业务编号
     */
    private String bizNo;

    /**
     * 附加类型
     */
    private String ancillaryType;

    /**
     * 总价
     */
    private String totalPrice;

    /**
     * 附加产品状态
     */
    private String ancillaryStatus;

    /**
     * 逻辑删除标记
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
     * 创建用户id
     */
    private String createUserId;

    /**
     * 更新用户id
     */
    private String updateUserId;



}
