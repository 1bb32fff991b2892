/*
 * Checks, on a 400 by 800 dp screen, the heights that rule.a(context, width) is expected to return
 * for banner widths: larger as the width grows, never under 50, and held down from above.
 */
package com.yandex.mobile.ads.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LlTest {
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void bannerHeightFollowsWidthWithinFloorAndCap() {
        Context context = RuntimeEnvironment.getApplication();
        ll rule = new ll();
        assertEquals(90, rule.a(context, 728));
        assertEquals(81, rule.a(context, 640));
        assertEquals(77, rule.a(context, 600));
        assertEquals(68, rule.a(context, 480));
        assertEquals(50, rule.a(context, 100));
        // 15% of the 800 dp height would allow 120, so the expected 100 for a 1000 dp width comes
        // from a lower fixed top.
        assertEquals(100, rule.a(context, 1000));
        // The cap is 15% of the screen height: 60 dp on a 400 dp high screen, 45 dp (under the
        // floor of 50) on a 300 dp one.
        RuntimeEnvironment.setQualifiers("h400dp");
        assertEquals(60, rule.a(context, 728));
        RuntimeEnvironment.setQualifiers("h300dp");
        assertEquals(50, rule.a(context, 728));
    }
}
