package com.gloryfares.framework.core.runtime;

/**
 * Stand-in for the framework library's ProductContextHolder, which is not served here: keeps the
 * product context of the call that the current thread serves. Outside a call it is an empty one.
 */
public final class ProductContextHolder {

    private static final ThreadLocal<ProductContext> CONTEXT = ThreadLocal.withInitial(ProductContext::new);

    private ProductContextHolder() {
    }

    public static ProductContext getProductContext() {
        return CONTEXT.get();
    }

    public static void setProductContext(ProductContext productContext) {
        CONTEXT.set(productContext);
    }
}
