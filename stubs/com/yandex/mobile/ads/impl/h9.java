package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's Allocator (R8 name); a_2 is its AllocationNode.
 */
public interface h9 {
    interface a_2 {
        g9_2 a();

        a_2 next();
    }
}
