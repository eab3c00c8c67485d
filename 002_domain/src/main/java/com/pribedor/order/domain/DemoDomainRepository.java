/*
 * Spring service holding two injected mappers; its order method answers every call with the same
 * fixed success response.
 */
package com.pribedor.order.domain;

import com.gloryfares.framework.core.vo.ResponseData;
import com.pribedor.order.dao.EchoMapper;
import com.pribedor.order.dao.OrderBizMapper;

import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * demo 业务处理
 */
@Service
public class DemoDomainRepository {

    @Resource
    private EchoMapper echoMapper;

    @Resource
    private OrderBizMapper orderBizMapper;

    public ResponseData<String> order(HttpServletRequest request, @RequestHeader Map<String, String> headers) {
        // Neither the request nor the headers are read, so the result is always a success wrapper
        // carrying "success".
        return ResponseData.success("success");
    }

}
