/*
 * Declares an empty mapper interface whose type adds no methods of its own.
 */
package com.pribedor.order.dao;

public interface EchoMapper {
}
