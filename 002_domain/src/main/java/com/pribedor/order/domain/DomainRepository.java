/*
 * Spring component that answers order calls with a fixed success response carrying the text
 * "success", whatever request and headers are passed in.
 */
package com.pribedor.order.domain;

import com.gloryfares.framework.core.vo.ResponseData;
import com.pribedor.order.dao.EchoMapper;
import com.pribedor.order.dao.OrderBizMapper;

import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestHeader;

@Component
public class DomainRepository {
    @Resource
    private EchoMapper echoMapper;

    @Resource
    private OrderBizMapper orderBizMapper;

    public ResponseData<String> order(HttpServletRequest request, @RequestHeader Map<String, String> headers) {
        // The result does not depend on the arguments, so a null request or header map gives the
        // same success response.
        return ResponseData.success("success");
    }
}
