/*
 * Sends messages through the general MQ producer, configured from Spring properties for the name
 * server address, instance name and producer group.
 */
package com.pribedor.order.service.impl.mq.producer;

import com.gloryfares.framework.mq.producer.impl.GeneralMQProducer;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Value;

public class OrderProducer extends GeneralMQProducer implements InitializingBean, DisposableBean {

    @Value(value = "${rocketmq.namesrv.addr}")
    private String namesrvAddr;

    @Value("${rocketmq.producer.instance.name}")
    public String producerInstanceName;

    @Value("${rocketmq.producer.group}")
    public String producerGroup;

    @Override
    public void init() {
        // The three injected settings are copied onto the base producer before super.init(), so
        // they are already set when the base initialization runs.
        this.setNamesrvAddr(namesrvAddr);
        this.setInstanceName(producerInstanceName);
        this.setGroup(producerGroup);
        super.init();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void afterPropertiesSet() throws Exception {

    }
}
