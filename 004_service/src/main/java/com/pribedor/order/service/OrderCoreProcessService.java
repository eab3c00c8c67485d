/*
 * Declares the core order operations: creating orders and ancillary-service orders, reading one
 * order's detail or tags, paged search, modification, cancellation, refund and change. Only
 * orderGenerate and orderQueryDetail return OrderCommonResult; every other operation wraps its
 * payload in ResponseData, and orderQuery returns a MyBatis-Plus IPage of OrderQueryInfo. Refund
 * and change each come as a pair, a request method and a confirm method taking its own confirm
 * request, with both halves of a pair returning the same wrapper type. Detail lookup and tag
 * lookup share the OrderQueryDetail request.
 */
package com.pribedor.order.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.gloryfares.framework.core.vo.ResponseData;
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

/**
 * <p>
 * 订单核心流程处理接口 核心接口
 * </p>
 */
public interface OrderCoreProcessService {
    /**
     * 生成订单
     *
     */
    OrderCommonResult<OrderGenerateWrapper> orderGenerate(OrderAdd orderAdd);

    /**
     * 订单查看详情
     *
     * @param orderQueryDetail
     * @return
     */
    OrderCommonResult<OrderQueyDetailWrapper> orderQueryDetail(OrderQueryDetail orderQueryDetail);

    /**
     * 生成附加服务订单
     *
     * @param orderAncillaryWrapper
     * @return
     */
    ResponseData<OrderGenerateAncillaryWrapper> orderGenerateAncillary(OrderAncillaryWrapper orderAncillaryWrapper);

    /**
     * 搜索订单
     *
     * @param orderQuery
     * @return
     */
    ResponseData<IPage<OrderQueryInfo>> orderQuery(OrderQuery orderQuery);


    /**
     * 更新订单信息
     *
     * @param orderModify
     * @return
     */
    ResponseData<OrderUpdateWrapper> orderModify(OrderModify orderModify);


    /**
     * 取消订单
     *
     * @param orderCancel
     * @return
     */
    ResponseData<OrderCancelWrapper> orderCancel(OrderCancel orderCancel);

    /**
     * 订单申请退款
     *
     * @param orderRefunde
     * @return
     */
    ResponseData<OrderRefundeWrapper> orderRefunde(OrderRefunde orderRefunde);

    /**
     * Confirms a refund from an OrderRefundeConfirm request, returning the same
     * OrderRefundeWrapper type as orderRefunde so both refund steps yield results of one shape.
     */
    ResponseData<OrderRefundeWrapper> orderRefundeConfirm(OrderRefundeConfirm confirm);

    /**
     * 订单变更
     *
     * @param orderChange
     * @return
     */
    ResponseData<OrderChangeWrapper> orderChange(OrderChange orderChange);


    /**
     * Looks up an order's tags from the same OrderQueryDetail request that orderQueryDetail takes,
     * but wraps the result in ResponseData rather than OrderCommonResult.
     */
    ResponseData<OrderTagWrapper> orderTagQuery(OrderQueryDetail orderQueryDetail);


    /**
     * 订单变更确认
     *
     * @param confirm
     * @return
     */
    ResponseData<OrderChangeWrapper> orderChangeConfirm(OrderChangeConfirm confirm);
}
