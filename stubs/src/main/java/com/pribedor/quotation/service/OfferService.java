package com.pribedor.quotation.service;

/**
 * Stand-in for the quotation service's OfferService, which is not served here. This project calls
 * none of its methods.
 */
public interface OfferService {
}
