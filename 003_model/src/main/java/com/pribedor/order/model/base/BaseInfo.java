/*
 * Serializable wrapper around one PlatformInfo that is set through the constructor or a chained
 * setter.
 */
package com.pribedor.order.model.base;

import java.io.Serializable;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class BaseInfo implements Serializable {
    private PlatformInfo platformInfo;

    public BaseInfo(PlatformInfo platformInfo) {
        this.platformInfo = platformInfo;
    }

    /**
     * This form leaves platformInfo null until it is set.
     */
    public BaseInfo() {
    }
}
