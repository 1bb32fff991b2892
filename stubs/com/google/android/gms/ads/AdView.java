// Stand-in for Google Mobile Ads' AdView: the banner view; the last one created is kept for tests.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    /** Test hook: the last AdView created. */
    public static AdView last;

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        last = this;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
