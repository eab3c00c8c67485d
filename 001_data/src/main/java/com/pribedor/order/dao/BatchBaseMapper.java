package com.pribedor.order.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.Collection;

/**
 * A mapper that also inserts many rows in one statement; insertBatchRows is injected by the SQL injector
 * that the program registers.
 */
public interface BatchBaseMapper<T> extends BaseMapper<T> {

    /**
     * Inserts the rows in one statement; an empty list stores nothing.
     */
    default int insertBatchSomeColumn(Collection<T> entityList) {
        // Has no SQL of its own; the sqlInjector in OrderApplication adds it to every mapper
        // extending this interface.
        return entityList.isEmpty() ? 0 : insertBatchRows(entityList);
    }

    /**
     * The statement id must match this method name, or the call finds no mapped statement.
     */
    int insertBatchRows(Collection<T> entityList);
}
