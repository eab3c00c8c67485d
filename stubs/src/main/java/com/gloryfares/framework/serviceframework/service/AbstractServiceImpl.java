package com.gloryfares.framework.serviceframework.service;

/**
 * Stand-in for the framework library's AbstractServiceImpl, which is not served here: the base of a
 * service implementation, giving it the service template.
 */
public abstract class AbstractServiceImpl {

    protected final ServiceTemplate serviceTemplate = new ServiceTemplate();
}
