/*
 * Declares one no-argument echo operation that returns a String.
 */
package com.pribedor.order.service;

public interface DemoService {

    String echo();

}
