/*
 * Stores sample bytes in a linked chain of fixed-size segments. Each segment covers an absolute
 * byte range and gets its memory as one Allocation from a ByteArrayPool. readHead is the oldest
 * segment still held, lastRead is a cursor that is never behind readHead once discardUpTo runs,
 * and writeHead is the segment being filled. preAllocate must give writeHead memory, and link a
 * following segment, before bytes are written into it. discardUpTo and recycleSegments return
 * allocations to the pool under its lock. The static helpers copy bytes by absolute position and
 * return the segment reached, so a caller can chain reads without walking the list again.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.media.MediaCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.upstream.Allocation;
import com.google.android.exoplayer2.decoder.CryptoInfo;

public final class SampleDataQueue {
    /**
     * Absolute position compared with writeHead.endPosition to limit the result of preAllocate.
     */
    public long readPosition;
    public final Allocator allocator;
    /**
     * Equals the pool's allocationSize, so each segment fits exactly one allocation.
     */
    public final int segmentSize;
    public final ParsableByteArray scratch;
    public Segment readHead;
    public Segment lastRead;
    public Segment writeHead;

    /**
     * Covers the half-open range [startPosition, endPosition). data stays null until preAllocate
     * assigns memory.
     */
    public static final class Segment {
        public Allocation data;
        public Segment next;
        public long startPosition;
        public long endPosition;

        public Segment(long j2, int i2) {
            Assertions.checkState(this.data == null);
            this.startPosition = j2;
            // For example, a start of 0 and a size of 65536 give an end of 65536, which is the
            // next segment's start.
            this.endPosition = j2 + i2;
        }

        /**
         * Converts an absolute position into an index in the allocation's array. For example,
         * start 1000, allocation offset 16 and j2 = 1010 give index 26.
         */
        public final int toBufferOffset(long j2) {
            return ((int) (j2 - this.startPosition)) + this.data.offset;
        }
    }

    public SampleDataQueue(Allocator allocator) {
        this.allocator = allocator;
        this.segmentSize = ((ByteArrayPool) allocator).allocationSize;
        this.scratch = new ParsableByteArray(32);
        Segment segment = new Segment(0L, this.segmentSize);
        this.readHead = segment;
        this.lastRead = segment;
        this.writeHead = segment;
    }

    /**
     * Skips segments that end at or before j2, then copies i2 bytes into the buffer, crossing
     * segment boundaries as needed. The segments must already cover j2 to j2 + i2, because a
     * missing next segment causes a NullPointerException.
     */
    public static Segment copyToBuffer(Segment segment, long j2, ByteBuffer byteBuffer, int i2) {
        while (j2 >= segment.endPosition) {
            segment = segment.next;
        }
        Segment segment2 = segment;
        while (i2 > 0) {
            // For example, a segment ending at 1000 with j2 = 990 and i2 = 25 gives 10 bytes from
            // this segment and 15 from the next.
            int min = Math.min(i2, (int) (segment2.endPosition - j2));
            byteBuffer.put(segment2.data.data, segment2.toBufferOffset(j2), min);
            i2 -= min;
            j2 += min;
            // Moves on only at an exact boundary; a partly read segment is returned so the next
            // read continues inside it.
            if (j2 == segment2.endPosition) {
                segment2 = segment2.next;
            }
        }
        return segment2;
    }

    /**
     * Same walk as copyToBuffer, but fills the array from index 0; i2 - i3 is the next index to
     * write.
     */
    public static Segment copyToArray(Segment segment, long j2, byte[] bArr, int i2) {
        while (j2 >= segment.endPosition) {
            segment = segment.next;
        }
        Segment segment2 = segment;
        int i3 = i2;
        while (i3 > 0) {
            int min = Math.min(i3, (int) (segment2.endPosition - j2));
            System.arraycopy(segment2.data.data, segment2.toBufferOffset(j2), bArr, i2 - i3, min);
            i3 -= min;
            j2 += min;
            if (j2 == segment2.endPosition) {
                segment2 = segment2.next;
            }
        }
        return segment2;
    }

    /**
     * Reads one sample starting at sampleInfo.offset. For an encrypted sample, it first reads the
     * header: one signal byte, the IV, and optionally a 2-byte subsample count followed by 6 bytes
     * per subsample. It fills cryptoInfo and moves offset and size past the header. With
     * supplemental data, a 4-byte length is followed by that many main bytes, and everything left
     * goes to supplementalData. Otherwise the whole rest of the sample goes to data.
     */
    public static Segment readSampleData(Segment segment, TimedValueBase timedValueBase, SampleQueue.SampleInfo sampleInfo, ParsableByteArray parsableByteArray) {
        int i2;
        int readInt;
        Segment copyToArray;
        if (timedValueBase.isEncrypted()) {
            long j2 = sampleInfo.offset;
            parsableByteArray.reset(1);
            Segment copyToArray2 = copyToArray(segment, j2, parsableByteArray.getData(), 1);
            long j3 = j2 + 1;
            // Masking with 255 gives the unsigned byte. The high bit flags subsamples and the low
            // seven bits give the IV length, so 0x88 means subsamples and an 8-byte IV.
            int i3 = parsableByteArray.getData()[0] & 255;
            int i4 = i3 & 128;
            boolean z2 = i4 != 0;
            int i5 = i3 & 127;
            CryptoInfo cryptoInfo = timedValueBase.cryptoInfo;
            byte[] bArr = cryptoInfo.iv;
            if (bArr == null) {
                // The IV array is 16 bytes, so a shorter IV leaves zeros after its bytes.
                cryptoInfo.iv = new byte[16];
            } else {
                // A reused IV is zeroed so that bytes from the previous sample do not stay behind
                // a shorter IV.
                Arrays.fill(bArr, (byte) 0);
            }
            Segment copyToArray3 = copyToArray(copyToArray2, j3, cryptoInfo.iv, i5);
            long j4 = j3 + i5;
            if (z2) {
                parsableByteArray.reset(2);
                copyToArray3 = copyToArray(copyToArray3, j4, parsableByteArray.getData(), 2);
                j4 += 2;
                readInt = parsableByteArray.readUnsignedShort();
                i2 = readInt;
            } else {
                // Without the subsample flag, the whole sample counts as one subsample.
                i2 = 1;
            }
            int[] iArr = cryptoInfo.numBytesOfClearData;
            // Arrays are reused when they are large enough and may be longer than the count;
            // numSubSamples says how many entries are valid.
            if (iArr == null || iArr.length < i2) {
                iArr = new int[i2];
            }
            int[] iArr2 = cryptoInfo.numBytesOfEncryptedData;
            if (iArr2 == null || iArr2.length < i2) {
                iArr2 = new int[i2];
            }
            if (z2) {
                // Each subsample takes an unsigned short for clear bytes and an unsigned int for
                // encrypted bytes, so 3 subsamples take 18 bytes.
                int i6 = i2 * 6;
                parsableByteArray.reset(i6);
                copyToArray = copyToArray(copyToArray3, j4, parsableByteArray.getData(), i6);
                j4 += i6;
                parsableByteArray.setPosition(0);
                for (int i7 = 0; i7 < i2; i7++) {
                    iArr[i7] = parsableByteArray.readUnsignedShort();
                    iArr2[i7] = parsableByteArray.readUnsignedIntToInt();
                }
            } else {
                iArr[0] = 0;
                // All bytes after the header are encrypted. For example, offset 100, size 500 and
                // an 8-byte IV give j4 = 109 and 491 encrypted bytes.
                iArr2[0] = sampleInfo.size - ((int) (j4 - sampleInfo.offset));
                copyToArray = copyToArray3;
            }
            TrackOutput.CryptoInfo cryptoInfo2 = sampleInfo.cryptoData;
            byte[] key = cryptoInfo2.key;
            byte[] iv = cryptoInfo.iv;
            int mode = cryptoInfo2.mode;
            int encryptedBlocks = cryptoInfo2.encryptedBlocks;
            int clearBlocks = cryptoInfo2.clearBlocks;
            // The same values go into both cryptoInfo and the MediaCodec.CryptoInfo it holds, so
            // both describe this sample.
            cryptoInfo.numSubSamples = i2;
            cryptoInfo.numBytesOfClearData = iArr;
            cryptoInfo.numBytesOfEncryptedData = iArr2;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkCryptoInfo.numSubSamples = i2;
            frameworkCryptoInfo.numBytesOfClearData = iArr;
            frameworkCryptoInfo.numBytesOfEncryptedData = iArr2;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = iv;
            frameworkCryptoInfo.mode = mode;
            // Encryption patterns are only available from API 24 on.
            if (Util.SDK_INT >= 24) {
                CryptoInfo.PatternHolder patternHolder = cryptoInfo.patternHolder;
                Objects.requireNonNull(patternHolder);
                CryptoInfo.PatternHolder.set(patternHolder, encryptedBlocks, clearBlocks);
            }
            // Header length. With the earlier example it is 9, so offset becomes 109 and size 491,
            // and both now describe only the payload.
            int i8 = (int) (j4 - sampleInfo.offset);
            sampleInfo.offset += i8;
            sampleInfo.size -= i8;
            segment = copyToArray;
        }
        // With no supplemental data, the whole remaining size goes into data after
        // ensureSpaceForWrite makes room for it.
        if (!timedValueBase.hasSupplementalData()) {
            timedValueBase.ensureSpaceForWrite(sampleInfo.size);
            return copyToBuffer(segment, sampleInfo.offset, timedValueBase.data, sampleInfo.size);
        }
        parsableByteArray.reset(4);
        Segment copyToArray4 = copyToArray(segment, sampleInfo.offset, parsableByteArray.getData(), 4);
        // Length of the main data, read big-endian from the first 4 bytes.
        int w2 = parsableByteArray.readUnsignedIntToInt();
        sampleInfo.offset += 4;
        sampleInfo.size -= 4;
        timedValueBase.ensureSpaceForWrite(w2);
        Segment copyToBuffer = copyToBuffer(copyToArray4, sampleInfo.offset, timedValueBase.data, w2);
        sampleInfo.offset += w2;
        // Whatever follows the main data is supplemental. For example, 100 bytes with w2 = 80
        // leave 100 - 4 - 80 = 16.
        int i9 = sampleInfo.size - w2;
        sampleInfo.size = i9;
        ByteBuffer byteBuffer = timedValueBase.supplementalData;
        if (byteBuffer == null || byteBuffer.capacity() < i9) {
            // A new buffer is allocated only when there is none or it is too small; otherwise the
            // old one is cleared and reused.
            timedValueBase.supplementalData = ByteBuffer.allocate(i9);
        } else {
            timedValueBase.supplementalData.clear();
        }
        return copyToBuffer(copyToBuffer, sampleInfo.offset, timedValueBase.supplementalData, sampleInfo.size);
    }

    /**
     * Returns the allocation of the given segment and of each following segment to the pool,
     * stopping at the first segment without memory. This is done under the pool's lock, and
     * waiting threads are woken afterwards. Only the first segment is then reset and detached from
     * the chain.
     */
    public final void recycleSegments(Segment segment) {
        if (segment.data == null) {
            return;
        }
        ByteArrayPool byteArrayPool = (ByteArrayPool) this.allocator;
        synchronized (byteArrayPool) {
            Segment current = segment;
            while (current != null) {
                Allocation[] allocationArr = byteArrayPool.pool;
                int i2 = byteArrayPool.pooledCount;
                // Pushes onto the pool's stack. offset rises by one in preAllocate for each
                // allocation handed out and falls by one here for each one returned.
                byteArrayPool.pooledCount = i2 + 1;
                Allocation allocation = current.data;
                allocation.getClass();
                allocationArr[i2] = allocation;
                byteArrayPool.offset--;
                current = current.next;
                if (current == null || current.data == null) {
                    break;
                }
            }
            byteArrayPool.notifyAll();
        }
        segment.data = null;
        segment.next = null;
    }

    /**
     * A value of -1 means there is nothing to discard. Otherwise, every segment at the head that
     * ends at or before j2 is freed. For example, with 100-byte segments and j2 = 250, [0,100) and
     * [100,200) are freed and readHead becomes [200,300).
     */
    public final void discardUpTo(long j2) {
        boolean z2;
        if (j2 == -1) {
            return;
        }
        Segment segment;
        while (true) {
            segment = this.readHead;
            z2 = false;
            // The segment that contains j2 is kept, because bytes from j2 on may still be read.
            if (j2 < segment.endPosition) {
                break;
            }
            ByteArrayPool byteArrayPool = (ByteArrayPool) this.allocator;
            Allocation allocation = segment.data;
            synchronized (byteArrayPool) {
                Allocation[] allocationArr = byteArrayPool.pool;
                int i2 = byteArrayPool.pooledCount;
                byteArrayPool.pooledCount = i2 + 1;
                allocationArr[i2] = allocation;
                byteArrayPool.offset--;
                byteArrayPool.notifyAll();
            }
            Segment segment2 = this.readHead;
            segment2.data = null;
            Segment segment3 = segment2.next;
            segment2.next = null;
            this.readHead = segment3;
        }
        // lastRead moves forward only if it pointed to a segment that was just freed; a cursor
        // that is already further ahead is left alone.
        if (this.lastRead.startPosition < segment.startPosition) {
            z2 = true;
        }
        if (z2) {
            this.lastRead = segment;
        }
    }

    /**
     * Gives writeHead memory if it has none, either popped from the pool's stack or newly made,
     * and links an empty next segment after it. It returns how many of the i2 requested bytes fit
     * before writeHead ends. For example, writeHead [200,300), readPosition 250 and i2 = 80 give
     * 50.
     */
    public final int preAllocate(int i2) {
        Segment segment = this.writeHead;
        if (segment.data == null) {
            ByteArrayPool byteArrayPool = (ByteArrayPool) this.allocator;
            Allocation allocation = null;
            synchronized (byteArrayPool) {
                // The count of allocations handed out goes up whichever branch supplies the
                // memory.
                int i3 = byteArrayPool.offset + 1;
                byteArrayPool.offset = i3;
                int i4 = byteArrayPool.pooledCount;
                if (i4 > 0) {
                    Allocation[] allocationArr = byteArrayPool.pool;
                    int i5 = i4 - 1;
                    byteArrayPool.pooledCount = i5;
                    allocation = allocationArr[i5];
                    allocation.getClass();
                    Allocation[] allocationArr2 = byteArrayPool.pool;
                    int i6 = byteArrayPool.pooledCount;
                    // Clears the popped slot so the pool no longer holds a reference to an
                    // allocation that is in use.
                    allocationArr2[i6] = null;
                } else {
                    Allocation allocation2 = new Allocation(new byte[byteArrayPool.allocationSize], 0);
                    Allocation[] allocationArr3 = byteArrayPool.pool;
                    // The stack doubles when more allocations are handed out than it can hold, so
                    // all of them fit when they come back. For example, a fifth allocation with
                    // capacity 4 grows it to 8.
                    if (i3 > allocationArr3.length) {
                        byteArrayPool.pool = (Allocation[]) Arrays.copyOf(allocationArr3, allocationArr3.length * 2);
                    }
                    allocation = allocation2;
                }
            }
            // The next segment starts where writeHead ends, which keeps positions continuous
            // across the chain.
            Segment segment2 = new Segment(this.writeHead.endPosition, this.segmentSize);
            segment.data = allocation;
            segment.next = segment2;
        }
        return Math.min(i2, (int) (this.writeHead.endPosition - this.readPosition));
    }
}
