/*
 * Drives order messages from end to end. It creates orders with the order core service and sends
 * messages with the injected producer. It then polls the order table through the mapper with
 * Awaitility until the expected status appears, and reads consumer log lines through the
 * CapturedOutput that OutputCaptureExtension hands in.
 */
package com.pribedor.order.service.impl.mq;

import static org.awaitility.Awaitility.await;
import static org.hamcrest.Matchers.is;

import com.gloryfares.framework.mq.GeneralMessage;
import com.gloryfares.framework.mq.producer.MQProducer;
import com.pribedor.order.ApplicationTest;
import com.pribedor.order.OrderRequests;
import com.pribedor.order.dao.OrderGeneralMapper;
import com.pribedor.order.domain.wrapper.OrderTimeoutCancelWrapper;
import com.pribedor.order.service.OrderCoreProcessService;

import java.time.Duration;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

/**
 * Messages sent with the program's producer through the broker and taken by its consumers; the
 * broker of services.sh delays level 11 by 10 seconds.
 */
@ExtendWith(OutputCaptureExtension.class)
class OrderMessageConsumersTest extends ApplicationTest {

    /**
     * Upper bound for each poll, leaving 50 seconds beyond the 10-second level-11 delay.
     */
    private static final Duration WAIT = Duration.ofSeconds(60);

    @Resource
    private OrderCoreProcessService orderCoreProcessService;
    @Resource
    private MQProducer mqProducer;
    @Resource
    private OrderGeneralMapper generalMapper;

    @Test
    void anUnpaidOrderIsCancelledWhenItsTimeoutArrives() {
        String orderNo = createOrder();

        // The test sends no message itself, so it passes only if the order reaches ORDER_CANCEL
        // within WAIT of being generated.
        await().atMost(WAIT).until(() -> orderStatus(orderNo), is("ORDER_CANCEL"));
    }

    @Test
    void aPaidOrderStaysPaidWhenItsTimeoutArrives(CapturedOutput output) {
        String orderNo = createOrder();

        mqProducer.sendMessage("OrderStatusPayCallback", "OrderStatus", message(OrderTimeoutCancelWrapper.builder().orderNo(orderNo).userId("user-1").build()));

        await().atMost(WAIT).until(() -> orderStatus(orderNo), is("PAID"));
        // Waits until the timeout consumer has logged a doConsume line naming this order number,
        // so the next check runs after that consumer has handled the order.
        await().atMost(WAIT).until(() -> output.getOut().lines().anyMatch(line -> line.contains("OrderTimeoutCancelConsumer ...doConsume") && line.contains(orderNo)));
        // during() requires the status to stay PAID for a full 2 seconds and fails if it changes
        // in that time, with 5 seconds as the limit.
        await().during(Duration.ofSeconds(2)).atMost(Duration.ofSeconds(5)).until(() -> orderStatus(orderNo), is("PAID"));
    }

    @Test
    void orderCreateMessagesAreLogged(CapturedOutput output) {
        // nanoTime makes the text unique, so a log line from an earlier send cannot satisfy the
        // wait.
        String text = "order created " + System.nanoTime();

        mqProducer.sendMessage("C_ORDER_CREATE_INFO", "PAY_CALLBACK_TAG", message(text));

        // Matches the message in the GeneralMessage(bizValue=...) toString form that the consumer
        // logs.
        await().atMost(WAIT).until(() -> output.getOut().contains("doConsume msg GeneralMessage(bizValue=" + text));
    }

    private String createOrder() {
        return orderCoreProcessService.orderGenerate(OrderRequests.orderAdd()).getData().getOrderNo();
    }

    private String orderStatus(String orderNo) {
        return generalMapper.selectOne(byOrderNo(orderNo)).getOrderStatus();
    }

    private static GeneralMessage message(Object bizValue) {
        GeneralMessage msg = new GeneralMessage();
        msg.setBizValue(bizValue);
        return msg;
    }
}
