/*
 * Starts the order service with Spring Boot, registers the interfaces of the dao package as
 * MyBatis mappers, and supplies a SQL injector that builds the insertBatchRows statement for batch
 * mappers when each mapper's statements are set up.
 */
package com.pribedor.order;

import com.baomidou.mybatisplus.core.injector.AbstractMethod;
import com.baomidou.mybatisplus.core.injector.DefaultSqlInjector;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.extension.injector.methods.InsertBatchSomeColumn;
import com.pribedor.order.dao.BatchBaseMapper;

import java.util.List;

import org.apache.ibatis.session.Configuration;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 订单服务启动类
 */
@SpringBootApplication
@MapperScan("com.pribedor.order.dao")
public class OrderApplication {

    public static void main(String[] args) {
        SpringApplication.run(OrderApplication.class, args);
    }

    /**
     * Adds insertBatchRows, one insert of many rows, to the mappers that declare it.
     */
    @Bean
    public DefaultSqlInjector sqlInjector() {
        // Subclassing the default injector keeps every standard statement and adds one more.
        return new DefaultSqlInjector() {
            @Override
            public List<AbstractMethod> getMethodList(Configuration configuration, Class<?> mapperClass, TableInfo tableInfo) {
                // The default list holds the usual BaseMapper statements such as insert and
                // selectById.
                List<AbstractMethod> methods = super.getMethodList(configuration, mapperClass, tableInfo);
                // True for BatchBaseMapper and any interface extending it, such as
                // OrderSupplierMapper; plain BaseMapper mappers get nothing extra.
                if (BatchBaseMapper.class.isAssignableFrom(mapperClass)) {
                    // The name must equal the method declared in BatchBaseMapper, or its calls
                    // find no statement; a null predicate filters no column out.
                    methods.add(new InsertBatchSomeColumn("insertBatchRows", null));
                }
                return methods;
            }
        };
    }
}
