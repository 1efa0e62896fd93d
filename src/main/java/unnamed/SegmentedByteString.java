/*
 * Byte string whose content is spread over several byte arrays and described by a directory: its
 * first segments.length entries are cumulative end offsets, and the next segments.length entries
 * are start positions inside each array. Reads, comparisons, hashing and digests walk the segments
 * through this directory, while text conversions and serialization first flatten the bytes into a
 * plain fz. For example, segments A and B holding the bytes A[2..6) and B[0..3) give directory [4,
 * 7, 2, 0] and a size of 7.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentedByteString extends fz {
    public final transient byte[][] segments;
    public final transient int[] directory;

    @Override
    public final String a() {
        return ((fz) this.toByteString()).a();
    }

    @Override
    public final fz b(String hashAlgorithm) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(hashAlgorithm);
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }

        int segmentCount = this.segments.length;
        int previousEnd = 0;

        for (int index = 0; index < segmentCount; ++index) {
            int segmentOffset = this.directory[segmentCount + index];
            int segmentEnd = this.directory[index];
            // Each segment's length is its cumulative end minus the previous end, so only its live
            // range is digested.
            messageDigest.update(this.segments[index], segmentOffset, segmentEnd - previousEnd);
            previousEnd = segmentEnd;
        }

        byte[] digestBytes = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(digestBytes, "digestBytes");
        return new fz(digestBytes);
    }

    @Override
    public final int c() {
        // The last cumulative end offset is the total size.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof fz && ((fz) o).c() == this.c() && this.s((fz) o, this.c())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Field b caches the hash and 0 means not yet computed, so a content hash of 0 is
        // recomputed on every call.
        int result = this.b;
        if (result != 0) {
            return result;
        } else {
            int previousEnd = 0;
            int hash = 1;
            int index = 0;

            for (int segmentCount = this.segments.length; index < segmentCount; ++index) {
                int segmentPos = this.directory[segmentCount + index];
                int segmentEnd = this.directory[index];
                byte[] data = this.segments[index];
                int limit = segmentEnd - previousEnd + segmentPos;

                for (; segmentPos < limit; ++segmentPos) {
                    // Uses the same 31-multiplier formula over the bytes in order, so the split
                    // into segments does not change the result.
                    hash = hash * 31 + data[segmentPos];
                }

                previousEnd = segmentEnd;
            }

            this.b = hash;
            return hash;
        }
    }

    @Override
    public final byte n(int pos) {
        // Rejects any pos outside [0, size).
        BytesKt.checkOffsetAndCount((long) this.directory[this.segments.length - 1], (long) pos, 1L);
        // The result is used as the index of the segment holding pos; with directory [4, 7, 2, 0],
        // pos 5 lies in segment 1 and reads B[5 - 4 + 0], which is B[1].
        int segment = UriUtil.findLineIndex((fz) this, pos);
        int segmentOffset;
        if (segment == 0) {
            segmentOffset = 0;
        } else {
            segmentOffset = this.directory[segment - 1];
        }

        int segmentPos = this.directory[this.segments.length + segment];
        return this.segments[segment][pos - segmentOffset + segmentPos];
    }

    @Override
    public final boolean p(int offset, byte[] other, int pos, int byteCount) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Out-of-range arguments give false rather than an exception.
        if (offset < 0 || offset > this.c() - byteCount || pos < 0 || pos > other.length - byteCount) {
            return false;
        } else {
            int limit = offset + byteCount;
            int segment = UriUtil.findLineIndex((fz) this, offset);

            // byteCount is reused as the length compared within the current segment, and pos
            // advances by it after each step; for example, offset 3 with byteCount 3 over [4, 7,
            // 2, 0] compares 1 byte from A, then 2 bytes from B.
            for (int cursor = offset; cursor < limit; pos += byteCount) {
                int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
                int segmentSize = this.directory[segment] - segmentOffset;
                int segmentPos = this.directory[this.segments.length + segment];
                byteCount = Math.min(limit, segmentOffset + segmentSize) - cursor;
                if (!BytesKt.rangeEquals(this.segments[segment], cursor - segmentOffset + segmentPos, other, pos, byteCount)) {
                    return false;
                }

                cursor += byteCount;
                ++segment;
            }

            return true;
        }
    }

    @Override
    public final boolean s(fz other, int pos) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares the first pos bytes of this with the first pos bytes of other, and pos then
        // doubles as the per-segment length; a count larger than this size gives false.
        if (this.c() - pos < 0) {
            return false;
        } else {
            int limit = 0 + pos;
            int segment = UriUtil.findLineIndex((fz) this, 0);
            int cursor = 0;
            int pos2 = 0;

            for (int end = limit; cursor < end; cursor += pos) {
                int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
                int segmentSize = this.directory[segment] - segmentOffset;
                int segmentPos = this.directory[this.segments.length + segment];
                pos = Math.min(end, segmentOffset + segmentSize) - cursor;
                // Each slice of this is handed to other.p, which bounds-checks the other side.
                if (!other.p(pos2, this.segments[segment], cursor - segmentOffset + segmentPos, pos)) {
                    return false;
                }

                pos2 += pos;
                ++segment;
            }

            return true;
        }
    }

    @Override
    public final void y(BufferSource buffer, int byteCount) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // Appends the first byteCount bytes as new buffer segments, passing each segment array
        // itself with start and end bounds.
        int end = byteCount + 0;
        int segment = UriUtil.findLineIndex((fz) this, 0);

        for (int cursor = 0; cursor < end; ++segment) {
            int segmentOffset = segment == 0 ? 0 : this.directory[segment - 1];
            int segmentSize = this.directory[segment] - segmentOffset;
            int segmentPos = this.directory[this.segments.length + segment];
            int length = Math.min(end, segmentOffset + segmentSize) - cursor;
            int start = segmentPos + (cursor - segmentOffset);
            BufferSegment newSegment = new BufferSegment(this.segments[segment], start, start + length, true, false);
            BufferSegment head = buffer.a;
            // An empty buffer gets a one-element ring whose f and g links both point to the new
            // segment; otherwise the segment is linked after head.g, the ring's tail.
            if (head == null) {
                newSegment.g = newSegment;
                newSegment.f = newSegment.g;
                buffer.a = newSegment.f;
            } else {
                BufferSegment tail = head.g;
                Intrinsics.checkNotNull(tail);
                tail.b(newSegment);
            }

            cursor += length;
        }

        // The buffer's size field grows by the full count once, after all segments are linked.
        buffer.b_4 += (long) byteCount;
    }

    public final byte[] copyToArray() {
        byte[] result = new byte[this.c()];
        int segmentCount = this.segments.length;
        int resultPos = 0;
        int previousEnd = 0;

        for (int index = 0; index < segmentCount; ++index) {
            int segmentPos = this.directory[segmentCount + index];
            int segmentEnd = this.directory[index];
            int byteCount = segmentEnd - previousEnd;
            // Each segment's live range is placed at resultPos, so the result holds the bytes in
            // order with no gaps.
            ArrayUtils2.n0(this.segments[index], result, resultPos, segmentPos, segmentPos + byteCount);
            resultPos += byteCount;
            previousEnd = segmentEnd;
        }

        return result;
    }

    @Override
    public final byte[] k() {
        return this.copyToArray();
    }

    public final fz toByteString() {
        // Every flattening call allocates and fills a new array of length c().
        return (fz) (new fz(this.copyToArray()));
    }

    @Override
    public final String h() {
        return ((fz) this.toByteString()).h();
    }

    // Serializes as a plain fz.
    private final Object writeReplace() {
        return this.toByteString();
    }

    @Override
    public final String toString() {
        return ((fz) this.toByteString()).toString();
    }

    @Override
    public final fz w() {
        return ((fz) this.toByteString()).w();
    }

    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(fz.e.a_4);
        this.segments = segments;
        this.directory = directory;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
