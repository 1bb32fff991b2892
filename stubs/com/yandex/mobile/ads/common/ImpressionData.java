// Stand-in for Yandex Mobile Ads' ImpressionData (no impressions happen here).
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
