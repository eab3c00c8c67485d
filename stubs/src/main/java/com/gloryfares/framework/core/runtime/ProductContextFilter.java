package com.gloryfares.framework.core.runtime;

import org.apache.dubbo.common.constants.CommonConstants;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

/**
 * Stand-in for the framework library's provider filter, which is not served here: fills the product
 * context of a Dubbo call from its attachments userId, sessionId and platformNo, and gives the thread
 * back the context it had, as a call within a call in this JVM finds it.
 */
@Activate(group = CommonConstants.PROVIDER)
public class ProductContextFilter implements Filter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        ProductContext previous = ProductContextHolder.getProductContext();
        ProductContext productContext = new ProductContext();
        productContext.getUser().setUserId(invocation.getAttachment("userId"));
        productContext.getEnvironment().setSessionId(invocation.getAttachment("sessionId"));
        productContext.getEnvironment().setPlatformNo(invocation.getAttachment("platformNo"));
        ProductContextHolder.setProductContext(productContext);
        try {
            return invoker.invoke(invocation);
        } finally {
            ProductContextHolder.setProductContext(previous);
        }
    }
}
