package com.yandex.mobile.ads.impl;

import java.util.ArrayDeque;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's DefaultAllocator: hands out chunks of one length
 * and pools the released ones for reuse.
 */
public final class DefaultAllocator implements Allocator {
    private final int length;
    private final ArrayDeque<Allocation> available = new ArrayDeque<>();

    public DefaultAllocator(int individualAllocationLength) {
        length = individualAllocationLength;
    }

    public int getIndividualAllocationLength() {
        return length;
    }

    public Allocation allocate() {
        Allocation allocation = available.pollLast();
        return allocation != null ? allocation : new Allocation(new byte[length], 0);
    }

    public void release(Allocation allocation) {
        available.addLast(allocation);
    }

    public void release(Allocator.AllocationNode node) {
        for (; node != null; node = node.next()) {
            release(node.getAllocation());
        }
    }

    /**
     * This drops every pooled chunk, whereas ExoPlayer's trim keeps as many as its target buffer
     * size still needs.
     */
    public void trim() {
        available.clear();
    }
}
