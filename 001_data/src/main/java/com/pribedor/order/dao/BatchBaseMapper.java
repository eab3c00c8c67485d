package com.pribedor.order.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.Collection;

/**
 * A mapper that also inserts many rows in one statement; the method is injected by the SQL injector
 * that the program registers.
 */
public interface BatchBaseMapper<T> extends BaseMapper<T> {

    int insertBatchSomeColumn(Collection<T> entityList);
}
