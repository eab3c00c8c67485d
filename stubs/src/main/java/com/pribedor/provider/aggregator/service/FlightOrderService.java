package com.pribedor.provider.aggregator.service;

import com.gloryfares.framework.core.vo.ResponseData;
import com.pribedor.provider.aggregator.model.dto.gloryholiday.OrderRequest;

/**
 * Stand-in for the supplier service's FlightOrderService, which is not served here: places an order
 * with a supplier.
 */
public interface FlightOrderService {

    ResponseData<String> order(OrderRequest orderRequest);
}
