package com.pribedor.order.data;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableLogic;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * <p>
 * 订单行程-航段表
 * </p>
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
public class OrderSegment {

    /**
     * 航段序号
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 航段标识符
     */
    private String segmentId;

    /**
     * 营销承运人代码
     */
    private String marketingCarrier;

    /**
     * 运营承运人代码
     */
    private String operatingCarrier;

    /**
     * 营销承运人航班号
     */
    private String marketingFlightNo;

    /**
     * 运营承运人航班号
     */
    private String operatingFlightNo;

    /**
     * 是否共享航班[true：共享航班，false：非共享航班]
     */
    private Boolean ifCodeShare;

    /**
     * 出发城市三字码
     */
    private String depCityCode;

    /**
     * 出发机场三字码
     */
    private String depAirportCode;

    /**
     * 出发国家二字码
     */
    private String depCountryCode;

    /**
     * 出发航站楼
     */
    private String depTerminal;

    /**
     * 出发日期时间
     */
    private String depDateTime;

    /**
     * 到达日期时间
     */
    private String arrDateTime;

    /**
     * 到达国家二字码
     */
    private String arrCountryCode;

    /**
     * 到达城市三字码
     */
    private String arrCityCode;

    /**
     * 到达机场三字码
     */
    private String arrAirportCode;

    /**
     * 到达航站楼
     */
    private String arrTerminal;

    /**
     * 飞行时长
     */
    private String duration;

    /**
     * 机型
     */
    private String aircraftType;

    /**
     * 状态（逻辑删除标记）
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
     * 创建人ID
     */
    private String createUserId;

    /**
     * 更新人ID
     */
    private String updateUserId;

}
