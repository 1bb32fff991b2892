package com.yandex.mobile.ads.impl;

import android.content.Context;

/**
 * Stand-in for the Yandex SDK's banner height rule (R8 name): the height in dp for a width in dp.
 */
public interface zd {
    int a(Context context, int width);
}
