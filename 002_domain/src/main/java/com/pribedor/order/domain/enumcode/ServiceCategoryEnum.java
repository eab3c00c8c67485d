package com.pribedor.order.domain.enumcode;

/**
 * 附加服务类别: the offer's service category code and the name stored for it.
 */
public enum ServiceCategoryEnum {
    CHECKED_BAGGAGE(1);

    private final int code;

    ServiceCategoryEnum(int code) {
        this.code = code;
    }

    /**
     * 按类别编码查找名称,找不到时返回 null
     */
    public static String getByCode(Integer code) {
        for (ServiceCategoryEnum categoryEnum : ServiceCategoryEnum.values()) {
            // The null check comes first, so comparing against the int code never unboxes a null
            // and throws.
            if (code != null && categoryEnum.code == code) {
                return categoryEnum.name();
            }
        }
        return null;
    }
}
