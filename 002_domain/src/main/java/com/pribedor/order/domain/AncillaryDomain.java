/*
 * Declares a Spring service bean that has no fields or methods.
 */
package com.pribedor.order.domain;

import org.springframework.stereotype.Service;

@Service
public class AncillaryDomain {




}
