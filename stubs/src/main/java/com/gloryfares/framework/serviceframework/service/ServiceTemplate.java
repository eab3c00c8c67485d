package com.gloryfares.framework.serviceframework.service;

import com.gloryfares.framework.core.enums.CommonEnum;
import com.gloryfares.framework.core.runtime.CommonRuntimeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the framework library's service template, which is not served here: runs the check,
 * then the action, and turns an exception into a failed result carrying its code.
 */
public class ServiceTemplate {

    private static final Logger logger = LoggerFactory.getLogger(ServiceTemplate.class);

    /**
     * @param callback the check and the action
     * @param domain   the object the action works on, named in the log when the action fails
     */
    public <T> CallbackResult<T> executeWithoutTransaction(ServiceCallback<T> callback, Object domain) {
        try {
            CallbackResult<T> checkResult = callback.executeCheck();
            if (!checkResult.isSuccess()) {
                return checkResult;
            }
            return callback.executeAction();
        } catch (CommonRuntimeException e) {
            logger.warn("service failed on {}: {} {}", domain, e.getErrorCode(), e.getMessage());
            return CallbackResult.failure(e.getErrorCode());
        } catch (RuntimeException e) {
            logger.error("service failed on {}", domain, e);
            return CallbackResult.failure(CommonEnum.INTERNAL_SERVER_ERROR.getCode());
        }
    }
}
