package com.pribedor.quotation.service.impl;

import com.pribedor.quotation.service.OfferService;

import org.apache.dubbo.config.annotation.DubboService;

/**
 * Stand-in provider of the quotation service's OfferService, exported in this program's own JVM so
 * that its reference has a provider.
 */
@DubboService(version = "1.0.0")
public class OfferServiceImpl implements OfferService {
}
