/*
 * Stores written bytes in fixed-length chunks from the allocator, each hung on an a_2 node whose
 * absolute range starts where its predecessor ends, and reads samples back by absolute offset. The
 * two write methods attach chunks lazily at f and advance g. a(DecoderInputBuffer, ...) and
 * b(DecoderInputBuffer, ...) read one sample starting from e, using the offset and size in the
 * SampleExtrasHolder, and only b moves e. a(long) drops chunks from the front, c() rewinds reads
 * to d, and b() returns the queue to empty at position 0.
 */
package com.yandex.mobile.ads.impl;

import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Byte queue kept as a linked list of nodes, each covering absolute positions [a, b). d is the
 * first kept node, e is where sample reads start, f is where the next write goes, and g counts all
 * bytes written.
 */
final class SampleDataQueue {

    /**
     * Every chunk comes from this allocator and goes back to it; the code casts it to
     * DefaultAllocator, so any other Allocator fails with ClassCastException.
     */
    private final Allocator a;
    /**
     * Chunk length in bytes. Each node spans exactly b positions, so every node start is a
     * multiple of b counted from 0.
     */
    private final int b;
    /**
     * Scratch space, 32 bytes at start, passed to every read for the encryption header and the
     * length prefix.
     */
    private final ParsableByteArray c;

    /**
     * Total bytes written since construction or the last b(); this is also the absolute position
     * of the next write.
     */
    private long g;
    private a_2 d;
    /**
     * Always at or after d, because a(long) moves it up when its node is freed.
     */
    private a_2 e;
    private a_2 f;

    public SampleDataQueue(Allocator allocator) {
        this.a = allocator;
        b = ((DefaultAllocator) allocator).getIndividualAllocationLength();
        c = new ParsableByteArray(32);
        // All three cursors start on one node that has no chunk yet. A chunk is attached on the
        // first write.
        a_2 initialNode = new a_2(b, 0L);
        this.d = initialNode;
        this.e = initialNode;
        this.f = initialNode;
    }

    /**
     * Reads the sample at e without moving e, so the same sample can be read again.
     */
    public final void a(
            DecoderInputBuffer sampleBuffer,
            SampleQueue.SampleExtrasHolder sampleMetadata
    ) {
        // The node returned by the read is discarded, which is what leaves e in place.
        a(e, sampleBuffer, sampleMetadata, c);
    }

    public final void b() {
        a_2 firstNode = this.d;
        // Only the first node's chunk goes back here. c must be null before the node is
        // re-initialised below, because a(int, long) passes c == null to Assertions.checkState.
        if (firstNode.c != null) {
            DefaultAllocatorCall:
            {
                DefaultAllocator defaultAllocator = (DefaultAllocator) this.a;
                defaultAllocator.release(firstNode);
            }
            firstNode.c = null;
            // Clearing the link drops the rest of the chain from the queue, so only this node
            // survives the reset.
            firstNode.d = null;
        }
        // Rewinds the node to cover [0, b) and points every cursor at it.
        this.d.a(b, 0L);
        f = this.d;
        e = this.d;
        // g returns to 0 to match the node, which now starts at 0, so the next write lands at the
        // start of a fresh chunk.
        g = 0L;
        DefaultAllocator defaultAllocator = (DefaultAllocator) this.a;
        defaultAllocator.trim();
    }

    /**
     * Moves the read cursor back to the oldest kept node.
     */
    public final void c() {
        e = d;
    }

    /**
     * Frees every node whose end is at or before time. A value of -1 frees nothing.
     */
    public final void a(long time) {
        if (time == -1) {
            return;
        }
        a_2 hlpSampleQueueNode;
        while (true) {
            hlpSampleQueueNode = this.d;
            // Stops at the first node that still contains time, so nodes are freed strictly from
            // the front. Example: with b = 65536 and time 70000, [0, 65536) is freed and [65536,
            // 131072) becomes d.
            if (time < hlpSampleQueueNode.b) {
                break;
            }
            Allocation allocation = hlpSampleQueueNode.c;
            DefaultAllocator defaultAllocator = (DefaultAllocator) a;
            defaultAllocator.release(allocation);

            // A freed node is unlinked and loses its chunk. If the read cursor pointed into freed
            // data, it is moved up to the new first node.
            a_2 nextNode = this.d;
            nextNode.c = null;
            a_2 other = nextNode.d;
            nextNode.d = null;
            this.d = other;
        }
        if (e.a < hlpSampleQueueNode.a) {
            e = hlpSampleQueueNode;
        }
    }

    /**
     * g, the total written so far, is also the absolute position the next sample's bytes will get.
     */
    public final long a() {
        return g;
    }

    /**
     * Same read as a(DecoderInputBuffer, ...), but the read cursor moves past the sample.
     */
    public final void b(
            DecoderInputBuffer sampleBuffer,
            SampleQueue.SampleExtrasHolder sampleMetadata
    ) {
        // The returned node becomes e, so the next call starts where this sample ended.
        e = a(e, sampleBuffer, sampleMetadata, c);
    }

    /**
     * Writes at most up to the end of the current node, so a call may return fewer than readLength
     * bytes. At end of input it returns -1 when idx is true and throws EOFException otherwise.
     */
    public final int a(
            DataReader extractorInput, int readLength, boolean idx
    ) throws IOException {
        int read;
        a_2 node = f;
        // A chunk is attached lazily, and an empty successor is linked at this node's end so f
        // always has somewhere to move.
        if (node.c == null) {
            Allocator aAllocator = a;
            Allocation allocation = ((DefaultAllocator) aAllocator).allocate();
            a_2 newNode = new a_2(b, f.b);
            node.c = allocation;
            node.d = newNode;
        }
        // Example: node [65536, 131072) with g = 70000 leaves 61072 bytes, written at array offset
        // 4464 + allocation.b.
        int remainingAllocationLength = (int) (node.b - g);
        int toRead = Math.min(readLength, remainingAllocationLength);
        Allocation allocation = node.c;
        // The chunk offset is the distance from the node start plus allocation.b, where the chunk
        // begins inside allocation.a.
        read = extractorInput.read(allocation.a, (int) (g - node.a) + allocation.b, toRead);
        if (read == -1) {
            if (idx) {
                return -1;
            } else {
                throw new EOFException();
            }
        }
        // g advances only by what was actually read, so a short read leaves the node partly filled
        // for the next call.
        g += read;
        // Once the node is full, writes continue in the successor.
        if (g == node.b) {
            f = node.d;
        }
        return read;
    }

    /**
     * Appends exactly length bytes, spilling across as many nodes as needed.
     */
    public final void a(int length, ParsableByteArray parsableByteArray) {
        // Unlike the reader form this never comes up short: it loops until length is used up,
        // moving f each time a node fills. Example: b = 65536, g = 65000 and length 2000 put 536
        // bytes in the current node and 1464 in a new one.
        while (length > 0) {
            a_2 node = f;
            if (node.c == null) {
                Allocator aAllocator = a;
                Allocation allocation = ((DefaultAllocator) aAllocator).allocate();
                a_2 newNode = new a_2(b, f.b);
                node.c = allocation;
                node.d = newNode;
            }
            int remainingWriteAllocationLength = (int) (node.b - g);
            int bytesAppended = Math.min(length, remainingWriteAllocationLength);
            Allocation allocation = node.c;
            parsableByteArray.a(allocation.a, (int) (g - node.a) + allocation.b, bytesAppended);
            length -= bytesAppended;
            g += bytesAppended;
            if (g == node.b) {
                f = node.d;
            }
        }
    }

    /**
     * Copies one sample of sampleMetadata.a bytes at offset sampleMetadata.b and returns the node
     * holding the next unread byte. sampleMetadata is updated in place.
     */
    private static a_2 a(
            a_2 node,
            DecoderInputBuffer sampleBuffer,
            SampleQueue.SampleExtrasHolder sampleMetadata,
            ParsableByteArray scratch
    ) {
        a_2 hodeNode = node;
        // When sampleBuffer.i() is true, a header in front of the sample is parsed into cryptoInfo
        // and then stripped before the payload is copied.
        if (sampleBuffer.i()) {
            long readPosition = sampleMetadata.b;

            // The first byte carries the subsample flag (bit 7) and the IV size (low 7 bits).
            scratch.c(1);
            hodeNode = a(hodeNode, readPosition, scratch.c(), 1);
            readPosition++;

            byte[] headerBytes = scratch.c();
            byte tmpByte = headerBytes[0];
            boolean subsampleEncryption = (tmpByte & 0x80) != 0;
            int ivSize = tmpByte & 0x7F;
            CryptoInfo cryptoInfo = sampleBuffer.cryptoInfo;
            byte[] iv = cryptoInfo.a;
            // The 16-byte IV array is reused after zero-filling, so a shorter IV leaves trailing
            // zeros.
            if (iv == null) {
                cryptoInfo.a = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            // Example: with ivSize 8, bytes 0 to 7 of the 16-byte array receive the IV and bytes 8
            // to 15 stay zero.
            hodeNode = a(hodeNode, readPosition, cryptoInfo.a, ivSize);
            readPosition += ivSize;
            int subSampleCount;
            // With subsample encryption, a 2-byte count follows the IV; without it, the whole
            // sample counts as a single subsample.
            if (subsampleEncryption) {
                scratch.c(2);
                hodeNode = a(hodeNode, readPosition, scratch.c(), 2);
                readPosition += 2;
                subSampleCount = scratch.z();
            } else {
                subSampleCount = 1;
            }
            int[] clearDataSizes = cryptoInfo.d;
            // Arrays are reused when long enough and may be longer than subSampleCount. Only the
            // first subSampleCount entries apply.
            if (clearDataSizes == null || clearDataSizes.length < subSampleCount) {
                clearDataSizes = new int[subSampleCount];
            }
            int[] encryptedDataSize = cryptoInfo.e;
            if (encryptedDataSize == null || encryptedDataSize.length < subSampleCount) {
                encryptedDataSize = new int[subSampleCount];
            }

            if (subsampleEncryption) {
                // Each subsample entry is 6 bytes: clear size (2 bytes) and encrypted size (4 bytes).
                int subSampleDataLength = 6 * subSampleCount;
                scratch.c(subSampleDataLength);
                hodeNode = a(hodeNode, readPosition, scratch.c(), subSampleDataLength);
                readPosition += subSampleDataLength;
                scratch.e(0);
                for (int i = 0; i < subSampleCount; i++) {
                    clearDataSizes[i] = scratch.z();
                    encryptedDataSize[i] = scratch.x();
                }
            } else {
                // With no subsample table, everything after the header is one encrypted run.
                // Example: size 100 at offset 1000 with an 8-byte IV gives 100 - 9 = 91.
                clearDataSizes[0] = 0;
                encryptedDataSize[0] = sampleMetadata.a - (int) (readPosition - sampleMetadata.b);
            }

            TrackOutput.CryptoData cryptoData = sampleMetadata.c;
            int i = Util.SDK_INT;
            // Combines the parsed count, the size arrays and the IV with four values from
            // sampleMetadata.c into cryptoInfo.
            cryptoInfo.a(
                    subSampleCount, clearDataSizes, encryptedDataSize, cryptoData.b, cryptoInfo.a,
                    cryptoData.a, cryptoData.c, cryptoData.d
            );

            // Drops the header from the offset and the size, so the payload copy below skips it.
            // Example: IV 16 and 2 subsamples gives 1 + 16 + 2 + 12 = 31 bytes.
            int bytesRead = (int) (readPosition - sampleMetadata.b);
            sampleMetadata.b += bytesRead;
            sampleMetadata.a -= bytesRead;
        }

        // With no supplemental data, the whole remainder is the sample.
        if (!sampleBuffer.d()) {
            // The buffer is given the size first; then the bytes from the header-adjusted offset
            // are copied into sampleBuffer.c, and the node after the sample is returned for the
            // caller's cursor.
            sampleBuffer.e(sampleMetadata.a);
            return a(hodeNode, sampleMetadata.b, sampleBuffer.c, sampleMetadata.a);
        } else {
            // A 4-byte length prefix separates the sample data from the supplemental data.
            scratch.c(4);
            hodeNode = a(hodeNode, sampleMetadata.b, scratch.c(), 4);
            // Example: with sampleMetadata.a = 150 and a prefix of 100, 4 bytes go to the prefix
            // and 100 to the sample, leaving 46 for the supplemental buffer.
            int sampleSize = scratch.x();
            // After the sample bytes, whatever remains in sampleMetadata.a is supplemental data.
            sampleMetadata.b += 4;
            sampleMetadata.a -= 4;

            sampleBuffer.e(sampleSize);
            hodeNode = a(hodeNode, sampleMetadata.b, sampleBuffer.c, sampleSize);
            sampleMetadata.b += sampleSize;
            sampleMetadata.a -= sampleSize;

            Buffer tmpBuffer = sampleBuffer.f;
            // The buffer is reused if its capacity suffices; otherwise one of the exact size is
            // allocated.
            if (tmpBuffer == null || tmpBuffer.capacity() < sampleMetadata.a) {
                sampleBuffer.f = ByteBuffer.allocate(sampleMetadata.a);
            } else {
                ((Buffer) sampleBuffer.f).clear();
            }

            // Copies the remaining sampleMetadata.a bytes into f from position 0, whether the
            // buffer is new or was just cleared.
            hodeNode = a(hodeNode, sampleMetadata.b, sampleBuffer.f, sampleMetadata.a);
            return hodeNode;
        }
    }

    /**
     * Skips nodes ending at or before offset, then copies across node boundaries. With dataLength
     * 0, only the skip happens.
     */
    private static a_2 a(
            a_2 node, long offset, ByteBuffer byteBuffer, int dataLength
    ) {
        // Offsets are absolute and this loop only moves forward, so offset must not lie before
        // node.a.
        while (offset >= node.b) {
            node = node.d;
        }
        while (dataLength > 0) {
            // Each pass copies up to the end of the current node. Example: node [0, 65536), offset
            // 65530 and dataLength 10 copy 6 bytes here and 4 from the next node.
            int remainingWriteAllocationLength = (int) (node.b - offset);
            int amount = Math.min(dataLength, remainingWriteAllocationLength);
            Allocation allocation = node.c;
            int allocationOffset = (int) (offset - node.a);
            byteBuffer.put(allocation.a, allocation.b + allocationOffset, amount);
            dataLength -= amount;
            offset += amount;
            // Moving on at the exact end keeps node on the one holding offset, and that node is
            // what the caller gets back as its next read position.
            if (offset == node.b) {
                node = node.d;
            }
        }
        return node;
    }

    /**
     * Array form of the copy above, filling target from index 0.
     */
    private static a_2 a(
            a_2 node, long offset, byte[] target, int dataLength
    ) {
        while (offset >= node.b) {
            node = node.d;
        }
        int bytesCopied = 0;
        while (bytesCopied < dataLength) {
            int remainingWriteAllocationLength = (int) (node.b - offset);
            int length = Math.min(dataLength - bytesCopied, remainingWriteAllocationLength);
            Allocation allocation = node.c;
            int allocationOffset = (int) (offset - node.a);
            // bytesCopied is both the destination index and the progress count, so target fills
            // contiguously from index 0.
            System.arraycopy(allocation.a, allocation.b + allocationOffset, target, bytesCopied, length);
            offset += length;
            bytesCopied += length;
            if (offset == node.b) {
                node = node.d;
            }
        }
        return node;
    }

    /**
     * One link of the chain: a and b are its start and end positions, c is its chunk or null, and
     * d is the next node or null.
     */
    public static final class a_2 implements Allocator.AllocationNode {
        public long a;
        public long b;
        public Allocation c;
        public a_2 d;

        /**
         * Covers [startPosition, startPosition + allocationLength).
         */
        public a_2(int allocationLength, long startPosition) {
            // Delegates so the range is set in one place; the no-chunk check always holds for a
            // new node.
            a(allocationLength, startPosition);
        }

        /**
         * Only valid while no chunk is attached.
         */
        public final void a(int allocationLength, long startPosition) {
            Assertions.checkState(c == null);
            this.a = startPosition;
            this.b = startPosition + allocationLength;
        }

        /**
         * Reports a next node only when one exists and already has a chunk, so a walk over the
         * chain stops at the empty node waiting for the next write.
         */
        @Override
        public final Allocator.AllocationNode next() {
            a_2 next = this.d;
            if (next == null) {
                return null;
            }
            Allocation allocation = next.c;
            if (allocation == null) {
                return null;
            }
            return next;
        }

        @Override
        public final Allocation getAllocation() {
            // getClass() throws NullPointerException when no chunk is attached.
            Allocation allocation = this.c;
            allocation.getClass();
            return allocation;
        }
    }
}
