package com.yandex.mobile.ads.impl;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's Allocator, with its AllocationNode.
 */
public interface Allocator {
    interface AllocationNode {
        Allocation getAllocation();

        AllocationNode next();
    }
}
