package com.pribedor.provider.aggregator.service.impl;

import com.gloryfares.framework.core.vo.ResponseData;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.OrderRequest;
import com.pribedor.provider.aggregator.service.FlightOrderService;

import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in provider of the supplier service, which orders from airlines' systems and cannot be had
 * here: it only takes the order, logs it and answers with the request's session id.
 */
@DubboService(version = "1.0.0")
public class FlightOrderServiceImpl implements FlightOrderService {

    private static final Logger logger = LoggerFactory.getLogger(FlightOrderServiceImpl.class);

    @Override
    public ResponseData<String> order(OrderRequest orderRequest) {
        logger.info("supplier order taken: {}", orderRequest);
        return ResponseData.success(orderRequest.getSessionId());
    }
}
