/*
 * Registers two javax.validation Validator beans, named validator and localValidatorFactoryBean,
 * each a separate LocalValidatorFactoryBean instance that Spring initializes like any other bean.
 */
package com.pribedor.order.domain.bean;

import javax.validation.Validator;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

/**
 * 校验框架配置
 */
@Configuration
public class ValidBean {

    @Bean
    public Validator validator() {
        return new LocalValidatorFactoryBean();
    }
    @Bean
    public Validator localValidatorFactoryBean() {
        return new LocalValidatorFactoryBean();
    }

}
