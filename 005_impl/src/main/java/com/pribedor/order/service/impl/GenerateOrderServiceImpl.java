/*
 * Serves order requests over Dubbo by handing them to the injected FlightDomain through the
 * inherited serviceTemplate. For order generation and order detail, each call builds an anonymous
 * ServiceCallback whose check step always succeeds and whose action step calls the matching
 * FlightDomain method. The template's CallbackResult is then turned into an OrderCommonResult. The
 * two calls differ only in the last template argument: generation passes the FlightDomain, while
 * detail passes null.
 */
package com.pribedor.order.service.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.gloryfares.framework.core.result.ResultStatusEnum;
import com.gloryfares.framework.core.vo.ResponseData;
import com.gloryfares.framework.serviceframework.service.AbstractServiceImpl;
import com.gloryfares.framework.serviceframework.service.CallbackResult;
import com.gloryfares.framework.serviceframework.service.ServiceCallback;
import com.pribedor.order.domain.FlightDomain;
import com.pribedor.order.domain.annotation.ParamValidation;
import com.pribedor.order.model.base.OrderAncillaryWrapper;
import com.pribedor.order.model.req.OrderAdd;
import com.pribedor.order.model.req.OrderCancel;
import com.pribedor.order.model.req.OrderChange;
import com.pribedor.order.model.req.OrderChangeConfirm;
import com.pribedor.order.model.req.OrderModify;
import com.pribedor.order.model.req.OrderQueryDetail;
import com.pribedor.order.model.req.OrderRefunde;
import com.pribedor.order.model.req.OrderRefundeConfirm;
import com.pribedor.order.model.req.orderinterface.OrderQuery;
import com.pribedor.order.model.resp.OrderCancelWrapper;
import com.pribedor.order.model.resp.OrderChangeWrapper;
import com.pribedor.order.model.resp.OrderGenerateAncillaryWrapper;
import com.pribedor.order.model.resp.OrderGenerateWrapper;
import com.pribedor.order.model.resp.OrderQueyDetailWrapper;
import com.pribedor.order.model.resp.OrderRefundeWrapper;
import com.pribedor.order.model.resp.OrderTagWrapper;
import com.pribedor.order.model.resp.OrderUpdateWrapper;
import com.pribedor.order.model.resp.orderinterface.OrderQueryInfo;
import com.pribedor.order.model.result.OrderCommonResult;
import com.pribedor.order.service.OrderCoreProcessService;

import javax.annotation.Resource;

import org.apache.dubbo.config.annotation.DubboService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered as a Dubbo provider under version 1.0.0, so consumers must reference that version to
 * be routed here.
 */
@DubboService(version = "1.0.0")
public class GenerateOrderServiceImpl extends AbstractServiceImpl implements OrderCoreProcessService {

	private static final Logger log = LoggerFactory.getLogger(GenerateOrderServiceImpl.class);

	@Resource
	private FlightDomain domainRepo;

	/**
	 * Returns the generated order on success; on failure only the template's result code reaches
	 * the caller, with no business object.
	 */
	@Override
	public OrderCommonResult<OrderGenerateWrapper> orderGenerate(@ParamValidation OrderAdd orderAdd) {
		CallbackResult<OrderGenerateWrapper> result = serviceTemplate.executeWithoutTransaction(new ServiceCallback<OrderGenerateWrapper>() {

			// No pre-check: this step always reports success, so the outcome depends entirely on
			// the action step and on how the template treats it.
			@Override
			public CallbackResult<OrderGenerateWrapper> executeCheck() {
				return CallbackResult.success();
			}

			@Override
			public CallbackResult<OrderGenerateWrapper> executeAction() {
				// Wraps whatever FlightDomain returns with the SUCCESS code; exceptions from the
				// domain call are not caught here.
				return CallbackResult.success(ResultStatusEnum.SUCCESS.getCode(), domainRepo.orderGenerate(orderAdd));
			}
		}, domainRepo);
		// A successful result yields its business object; otherwise the result code alone is
		// passed to OrderCommonResult.error.
		return result.isSuccess() ? OrderCommonResult.success(result.getBusinessObject()) : OrderCommonResult.error(result.getResultCode());
	}

	@Override
	public ResponseData<IPage<OrderQueryInfo>> orderQuery(OrderQuery orderQuery) {
		return null;
	}

	/**
	 * Follows the same template pattern as orderGenerate, but the template's last argument is null
	 * rather than the FlightDomain.
	 */
	@Override
	public OrderCommonResult<OrderQueyDetailWrapper> orderQueryDetail(@ParamValidation OrderQueryDetail orderDetailDto) {
		CallbackResult<OrderQueyDetailWrapper> result = serviceTemplate.executeWithoutTransaction(new ServiceCallback<OrderQueyDetailWrapper>() {

			@Override
			public CallbackResult<OrderQueyDetailWrapper> executeCheck() {
				return CallbackResult.success();
			}

			@Override
			public CallbackResult<OrderQueyDetailWrapper> executeAction() {
				// The domain result is wrapped as it is, with no null check before it goes into
				// the CallbackResult.
				return CallbackResult.success(ResultStatusEnum.SUCCESS.getCode(), domainRepo.orderQueryDetail(orderDetailDto));
			}
		}, null);
		return result.isSuccess() ? OrderCommonResult.success(result.getBusinessObject()) : OrderCommonResult.error(result.getResultCode());
	}

	@Override
	public ResponseData<OrderGenerateAncillaryWrapper> orderGenerateAncillary(OrderAncillaryWrapper orderAncillaryWrapper) {
		return null;
	}

	@Override
	public ResponseData<OrderUpdateWrapper> orderModify(OrderModify orderModify) {
		return null;
	}

	@Override
	public ResponseData<OrderCancelWrapper> orderCancel(OrderCancel orderCancel) {
		return null;
	}

	@Override
	public ResponseData<OrderRefundeWrapper> orderRefunde(OrderRefunde orderRefunde) {
		return null;
	}

	@Override
	public ResponseData<OrderRefundeWrapper> orderRefundeConfirm(OrderRefundeConfirm orderRefundeConfirm) {
		return null;
	}

	@Override
	public ResponseData<OrderChangeWrapper> orderChange(OrderChange orderChange) {
		return null;
	}

	@Override
	public ResponseData<OrderTagWrapper> orderTagQuery(OrderQueryDetail orderDetailDto) {
		return null;
	}

	@Override
	public ResponseData<OrderChangeWrapper> orderChangeConfirm(OrderChangeConfirm orderChangeConfirm) {
		return null;
	}
}
