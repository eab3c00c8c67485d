/*
 * Turns any exception thrown from a controller into a ResponseData error body. A
 * CommonRuntimeException keeps its own error code and is logged at info level. Every other
 * exception gets the INTERNAL_SERVER_ERROR code and is logged at error level together with the
 * exception.
 */
package com.pribedor.order.domain.config;

import com.gloryfares.framework.core.enums.CommonEnum;
import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.gloryfares.framework.core.runtime.CommonRuntimeException;
import com.gloryfares.framework.core.vo.ResponseData;

import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class DealExceptionHandler {
    private static final CommonLogger logger = CommonLoggerFactory.getLogger(DealExceptionHandler.class);

    @ExceptionHandler({Exception.class})
    @ResponseBody
    public ResponseData<String> defaultExceptionHandler(Exception ex) {
        if (ex instanceof CommonRuntimeException) {
            // The exception itself is not passed to the logger here.
            LogUtil.info(logger, "defaultExceptionHandler-ex code ... ");
            // The exception message goes to the caller as it is and may be null.
            return ResponseData.error(((CommonRuntimeException)ex).getErrorCode(), ex.getMessage());
        } else {
            LogUtil.error(logger, "defaultExceptionHandler-ex ... ", ex);
            // The raw exception message is still sent back, here paired with the generic code.
            return ResponseData.error(CommonEnum.INTERNAL_SERVER_ERROR.getCode(), ex.getMessage());
        }
    }
}
