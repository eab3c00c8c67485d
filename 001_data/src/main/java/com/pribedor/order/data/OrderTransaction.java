/*
 * Holds an order transaction row; its only mapped column is the database-generated id key.
 */
package com.pribedor.order.data;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单交易流水表
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OrderTransaction {

    @TableId(type = IdType.AUTO)
    private Long id;
}
