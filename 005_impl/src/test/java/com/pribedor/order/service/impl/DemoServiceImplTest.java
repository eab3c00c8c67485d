/*
 * Checks that DemoService, reached through a reference that OrderRequests builds, answers echo
 * with the fixed Dubbo reply.
 */
package com.pribedor.order.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pribedor.order.ApplicationTest;
import com.pribedor.order.OrderRequests;
import com.pribedor.order.service.DemoService;

import org.junit.jupiter.api.Test;

class DemoServiceImplTest extends ApplicationTest {

    @Test
    void echoAnswersOverDubbo() {
        assertEquals("echo from dubbo", OrderRequests.reference(DemoService.class, "1.0-SNAPSHOT").echo());
    }
}
