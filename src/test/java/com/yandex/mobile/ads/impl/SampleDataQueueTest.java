/*
 * Drives a SampleDataQueue over a DefaultAllocator(4) with ten bytes, six taken from a stream and
 * four from a ParsableByteArray. It checks the bytes read back by offset, both peeked and
 * advancing, after a rewind and after a discard, and the chunk the allocator then hands out.
 */
package com.yandex.mobile.ads.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;

public class SampleDataQueueTest {
    @Test
    public void keepsWrittenBytesReadsThemBackRewindsAndDiscards() throws IOException {
        DefaultAllocator allocator = new DefaultAllocator(4);
        SampleDataQueue queue = new SampleDataQueue(allocator);
        InputStream in = new ByteArrayInputStream(new byte[] {0, 1, 2, 3, 4, 5});
        // Each pass asks for up to 10 bytes with end of input allowed, and the loop ends once -1
        // comes back after the six-byte stream is drained.
        while (queue.a(in::read, 10, true) != -1) {
        }
        assertThrows(EOFException.class, () -> queue.a(in::read, 1, false));
        ParsableByteArray source = new ParsableByteArray(4);
        System.arraycopy(new byte[] {6, 7, 8, 9}, 0, source.c(), 0, 4);
        queue.a(4, source);
        assertEquals(10, queue.a());

        assertArrayEquals(new byte[] {2, 3, 4, 5, 6, 7}, read(queue, 2, 6, false));
        assertArrayEquals(new byte[] {2, 3, 4, 5, 6, 7}, read(queue, 2, 6, true));
        // The read moved past the first two nodes; a rewind makes them readable again.
        queue.c();
        assertArrayEquals(new byte[] {0, 1}, read(queue, 0, 2, false));

        queue.a(8L);
        assertArrayEquals(new byte[] {8, 9}, read(queue, 8, 2, false));
        // The freed chunks went back to the allocator, the last freed one first.
        assertEquals(4, allocator.allocate().a[0]);
    }

    private static byte[] read(SampleDataQueue queue, long offset, int size, boolean advance) {
        SampleQueue.SampleExtrasHolder extras = new SampleQueue.SampleExtrasHolder();
        extras.b = offset;
        extras.a = size;
        DecoderInputBuffer buffer = new DecoderInputBuffer();
        if (advance) {
            queue.b(buffer, extras);
        } else {
            queue.a(buffer, extras);
        }
        return buffer.c.array();
    }
}
