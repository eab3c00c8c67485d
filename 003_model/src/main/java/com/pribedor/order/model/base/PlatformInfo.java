/*
 * Records where a request came from (meta site, user and client device) as a Serializable Lombok
 * bean. Unlike the other two models, its setters are not chained and return void.
 */
package com.pribedor.order.model.base;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PlatformInfo implements Serializable {
	/**meta 站点id*/
    private String metaCid;
	/**品牌*/
    private String brand;
	/**站点名*/
    private String metaName;
	/**子站名*/
    private String metaChildSite;
	/**用户ip*/
    private String requestIp;
	/**用户设备名称*/
    private String device;
	/**用户id*/
    private String userId;
}
