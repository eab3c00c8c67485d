package com.gloryfares.framework.core.runtime;

import lombok.Data;

/**
 * Stand-in for the framework library's ProductContext, which is not served here: who calls and from
 * where. Its parts are never null; a value the caller did not send is null.
 */
@Data
public class ProductContext {

    private User user = new User();

    private Environment environment = new Environment();

    @Data
    public static class User {
        private String userId;
    }

    @Data
    public static class Environment {
        private String sessionId;
        private String platformNo;
    }
}
