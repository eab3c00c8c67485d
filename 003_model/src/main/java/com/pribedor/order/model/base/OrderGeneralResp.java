/*
 * Serializable response describing a placed order: number, status, PNR code, search session, PNR
 * expiry, seat limit and currency, with only Lombok-generated accessors, builder and constructors.
 */
package com.pribedor.order.model.base;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderGeneralResp implements Serializable {

    /**
     * 订单号
     */
    private String generalNo;
    /**
     * 订单状态
     */
    private String generalStatus;
    /**
     * PNR编码
     */
    private String pnrCode;

    /**
     * 搜索的sessionID
     */
    private String sessionId;

    /**
     * PNR创建过期时间
     */
    private int ttl;

    /**
     * Boxed, so unlike the primitive ttl, which defaults to 0, this can stay null when no seat
     * limit is given.
     */
    private Integer maxSeats;

    /**
     * 货币
     */
    private String currency;
}
