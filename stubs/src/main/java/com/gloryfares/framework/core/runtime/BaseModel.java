package com.gloryfares.framework.core.runtime;

import java.io.Serializable;

/**
 * Stand-in for the framework library's BaseModel, which is not served here: the serializable base of
 * the request and response models.
 */
public class BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
}
