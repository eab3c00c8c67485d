/*
 * Holds one row linking an order to an offered flight segment, with its grade, cabin, seat count
 * and audit fields. MyBatis-Plus maps the row, and Lombok generates the accessors, builder and
 * constructors.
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

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderFlightAvailable {

    /**
     * The database generates this id on insert, so leave it null when building a new row.
     */
    @TableId(type = IdType.AUTO)
    private Long id;
    /*
     订单号
     */
    private String orderNo;
    /*
     可销售产品id
     */
    private String offerId;
    /*
     可用航班表id
     */
    private String availableId;
    /*
     article 里面的标记
     */
    private String segmentRef;
    /*
    航班等级
     */
    private String grade;
    /*
    座位
     */
    private String cabin;
    /*
    可用座位数
     */
    private String seatCout;
    /*
    删除状态 true 未删除   false已删除
     */
    @TableLogic
    private Boolean status;
    /*
    创建时间
     */
    private Date createTime;
    /*
  更新时间
   */
    private Date updateTime;
    /*
      创建人id
       */
    private String createUserId;
    /*
   更新人id
    */
    private String updateUserId;
}
