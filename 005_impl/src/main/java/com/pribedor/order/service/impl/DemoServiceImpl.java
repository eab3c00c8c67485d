/*
 * Publishes a Dubbo provider, version 1.0-SNAPSHOT, whose echo call returns one fixed string for
 * every caller.
 */
package com.pribedor.order.service.impl;

import com.pribedor.order.service.DemoService;

import org.apache.dubbo.config.annotation.DubboService;

@DubboService(version = "1.0-SNAPSHOT")
public class DemoServiceImpl implements DemoService {

    @Override
    public String echo() {
        return "echo from dubbo";
    }
}
