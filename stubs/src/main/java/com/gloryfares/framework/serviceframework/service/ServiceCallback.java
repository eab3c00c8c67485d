package com.gloryfares.framework.serviceframework.service;

/**
 * Stand-in for the framework library's ServiceCallback, which is not served here: the check and the
 * action that the service template runs, in that order.
 */
public interface ServiceCallback<T> {

    CallbackResult<T> executeCheck();

    CallbackResult<T> executeAction();
}
