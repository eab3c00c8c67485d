package com.pribedor.order.dao;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.pribedor.order.data.OrderSupplier;

import java.util.List;

public interface OrderSupplierMapper extends BatchBaseMapper<OrderSupplier> {

    /**
     * Updates each supplier row, matched by its uuid, with the non-null fields of the entity.
     */
    default void updateBatch(List<OrderSupplier> orderSuppliers) {
        // Issues one UPDATE per supplier, so an empty list touches nothing; a null uuid compares
        // uuid = NULL and matches no row.
        orderSuppliers.forEach(orderSupplier -> update(orderSupplier, new LambdaUpdateWrapper<OrderSupplier>().eq(OrderSupplier::getUuid, orderSupplier.getUuid())));
    }
}
