/*
 * Final success step of order creation: marks the main order record as created, saves it,
 * schedules a delayed timeout-cancel message and copies the order fields into the response. The
 * message send is best-effort; its failure does not stop the chain. It shares order value 3000
 * with the supplier handler, so @Order alone does not fix which of those two runs first.
 */
package com.pribedor.order.domain.handler.add;

import cn.hutool.core.date.DateUtil;

import com.alibaba.rocketmq.client.producer.SendStatus;
import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.gloryfares.framework.mq.GeneralMessage;
import com.gloryfares.framework.mq.MQSendResult;
import com.gloryfares.framework.mq.enums.MQDelayEnum;
import com.gloryfares.framework.mq.producer.MQProducer;
import com.pribedor.order.data.OrderGeneral;
import com.pribedor.order.domain.process.DoOperationalDbProcess;
import com.pribedor.order.domain.wrapper.OrderTimeoutCancelWrapper;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.resp.OrderGenerateWrapper;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

/**
 * 【创单成功】结果返回 处理链
 */
@Component
@Order(3000)
public class LastResultOrderChainHandler extends AbstractOrderChainHandler<OrderWrapper, OrderGenerateWrapper> {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(LastResultOrderChainHandler.class);
    @Autowired
    private DoOperationalDbProcess doOperationalDbProcess;
    @Resource
    private MQProducer mqProducer;

    @Override
    protected OrderGenerateWrapper doFilter(OrderWrapper orderWrapper, OrderGenerateWrapper generateResp, StopWatch stopWatch) {

        stopWatch.start("OrderResultChainHandler");

        LogUtil.info(logger, "OrderResultChainHandler-doFilter ... ");

        //更新订单主库
        OrderGeneral orderGeneral = orderWrapper.getOrderGeneral();


        // Set before the message is built because sendTime reads it back from the same
        // OrderGeneral; hutool's now() gives a formatted date-time string, while date() below
        // gives a Date.
        orderGeneral.setOrderTime(DateUtil.now());

        orderGeneral.setOrderStatus("CREATED_SUCCESSFULLY");

        orderGeneral.setUpdateTime(DateUtil.date());
        orderGeneral.setUpdateUserId(orderWrapper.getUserId());
        // The type is set on the wrapper in the same expression that passes it to updateGeneral,
        // so the update runs with "CASE_TWO".
        doOperationalDbProcess.updateGeneral(orderWrapper.setType("CASE_TWO"));


        // Any exception while building or sending is logged and swallowed, so the order stays
        // created and the response is still returned; a status other than SEND_OK is neither
        // logged nor retried.
        try {
            //发送订单超时取消的延迟消息
            GeneralMessage msg = new GeneralMessage();
            msg.setBizValue(OrderTimeoutCancelWrapper.builder()
                    .userId(orderWrapper.getUserId())
                    .orderNo(orderWrapper.getOrderNo())
                    .sendTime(orderWrapper.getOrderGeneral().getOrderTime())
                    .build());
            msg.setDelayEnum(MQDelayEnum.DELAY_LEVEL11);

            LogUtil.info(logger, "OrderResultChainHandler-doFilter,订单创建成功，发送mq的订单超时消息,orderNo:{0}", orderWrapper.getOrderNo());

            MQSendResult result = mqProducer.sendMessage("OrderTimeoutCancel", "OrderTimeout", msg);

            SendStatus status = result.getSendStatus();
            if (Objects.equals(status, SendStatus.SEND_OK)) {
                LogUtil.info(logger, "OrderResultChainHandler-doFilter,mq的订单超时消息发送成功");
            }
        } catch (Exception e) {
            LogUtil.error(logger, "OrderResultChainHandler-doFilter ...{0} ", e);
        }


        // Filled outside the try, so a null payPrice throws here; toPlainString keeps amounts out
        // of scientific notation, e.g. 1E+3 becomes "1000".
        generateResp.setOrderNo(orderWrapper.getOrderNo());
        generateResp.setOrderStatus(orderGeneral.getOrderStatus());
        generateResp.setCreateTime(orderGeneral.getOrderTime());
        generateResp.setPaymentPrice(orderGeneral.getPayPrice().toPlainString());
        generateResp.setCurrency(orderGeneral.getPayCurrency());
        generateResp.setSessionId(orderWrapper.getSessionId());

        stopWatch.stop();
        return doNextHandler(orderWrapper, generateResp, stopWatch);
    }


}
