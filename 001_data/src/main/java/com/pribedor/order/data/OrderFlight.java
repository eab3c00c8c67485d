/*
 * Maps one flight row tied to an order, its journey and business number to a MyBatis-Plus table,
 * with Lombok generating accessors, builder and both constructors. The status flag is the
 * logical-delete marker, so MyBatis-Plus delete calls become updates of that column, and its
 * generated queries skip rows marked deleted.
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
 * <p>
 *  航班信息表
 * </p>
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderFlight {

      /**
       * The database generates this key on insert, so leave it null when building a new row.
       */
      @TableId(type=IdType.AUTO)
      private Long id;

      /**
       * 航班ID
       */
      private String flightId;

      /**
       * 航班号
       */
      private String flightNum;

      /**
       * 业务订单号
       */
      private String bizNo;

      /**
       * 行程Id
       */
      private String journeyId;

      /**
       * 订单号
       */
      private String orderNo;

      /**
       * 出发机场代码
       */
      private String depAirportCode;

      /**
       * 出发城市代码
       */
      private String depCityCode;

      /**
       * 目的机场代码
       */
      private String arrAirportCode;

      /**
       * 目的城市代码
       */
      private String arrCityCode;

      /**
       * 段数
       */
      private Integer segmentCount;

      /**
       * 飞行时长
       */
      private String duration;

      /**
       * 起飞时间
       */
      private String depTime;

      /**
       * 到达时间
       */
      private String arrTime;

      /**
       * 行程类型
       */
      private String tripType;

      /**
       * 逻辑删除标记
       */
      @TableLogic
      private Boolean status;

      /**
       * No fill annotation is present, so MyBatis-Plus auto-fill leaves these audit fields alone;
       * their values come from the caller or column defaults.
       */
      private Date createTime;

      private Date updateTime;

      private String createUserId;

      private String updateUserId;


}
