// Stand-in for Yandex Mobile Ads' AdRequestError: a failed load's code (1 internal, 2 invalid
// request, 3 network, 4 no fill) and description.
package com.yandex.mobile.ads.common;

public final class AdRequestError {
    public static final int NO_FILL = 4;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
