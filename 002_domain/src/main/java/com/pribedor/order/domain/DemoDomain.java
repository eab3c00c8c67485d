/*
 * Spring service bean that receives a DomainRepository through resource injection.
 */
package com.pribedor.order.domain;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DemoDomain {

    @Resource
    private DomainRepository domainRepository;

}
