/*
 * Unwraps a remote-call ResponseData. checkResponse logs the whole response, then throws
 * CommonRuntimeException with the RPC error code unless the response code equals the framework's
 * success code. Otherwise it returns the payload.
 */
package com.pribedor.order.domain.util;

import com.gloryfares.framework.core.enums.CommonEnum;
import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.gloryfares.framework.core.runtime.CommonRuntimeException;
import com.gloryfares.framework.core.vo.ResponseData;
import com.pribedor.order.model.enumcode.CodeEnum;

import java.util.Objects;

public class ResponseUtil {

	private static final CommonLogger logger = CommonLoggerFactory.getLogger(ResponseUtil.class);

	public static <T> T checkResponse(ResponseData<T> resp, Boolean allowEmpty) {

		LogUtil.info(logger, "调用dubbo接口返回信息{0}", resp);

		if (Objects.equals(resp.getCode(), CommonEnum.SUCCESS.getCode())) {

			// Null data is rejected only when allowEmpty is explicitly false. If allowEmpty is
			// true or null, a null payload is returned to the caller.
			if (allowEmpty != null && !allowEmpty && Objects.isNull(resp.getData())) {
				throw new CommonRuntimeException(CodeEnum.RPC_BJ_EXCETIPON.getCode(), CodeEnum.RPC_BJ_EXCETIPON.getMsg());
			}

		} else {
			throw new CommonRuntimeException(CodeEnum.RPC_BJ_EXCETIPON.getCode(), CodeEnum.RPC_BJ_EXCETIPON.getMsg());
		}
		return resp.getData();
	}

}
