package com.yandex.mobile.ads.impl;

import java.util.ArrayDeque;

/**
 * Stand-in for the Yandex SDK's copy of ExoPlayer's DefaultAllocator (R8 name): hands out chunks of
 * one length and pools the released ones for reuse.
 */
public final class eo implements h9 {
    private final int length;
    private final ArrayDeque<g9_2> available = new ArrayDeque<>();

    public eo(int individualAllocationLength) {
        length = individualAllocationLength;
    }

    public int b() {
        return length;
    }

    public g9_2 a() {
        g9_2 allocation = available.pollLast();
        return allocation != null ? allocation : new g9_2(new byte[length], 0);
    }

    public void a(g9_2 allocation) {
        available.addLast(allocation);
    }

    public void a(h9.a_2 node) {
        for (; node != null; node = node.next()) {
            a(node.a());
        }
    }

    public void e() {
        available.clear();
    }
}
