/*
 * Small byte helpers: hex formatting of a single byte, offset and count validation, and ranged
 * array comparison.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BytesKt {

    public static final Buffer2.SegmentPool SEGMENT_POOL = new Buffer2.SegmentPool();

    public static final String toHexString(byte b) {
        char[] chars = new char[2];
        char[] digits = DialogTrackUtils.hexDigits;
        // Writes the high nibble first, and the mask undoes sign extension; for b = -85 (0xAB) the
        // indices are 10, then 11.
        chars[0] = digits[(b >> 4) & 15];
        chars[1] = digits[b & 15];
        return new String(chars);
    }

    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        // Throws if the offset or count is negative, or if offset plus count exceeds size. For
        // example, size 10, offset 4, count 7 fails because 10 - 4 = 6 < 7.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException(ResourceListLoader.buildFieldString("size=", j, " offset=").append(j2).append(" byteCount=").append(j3).toString());
        }
    }

    public static final boolean arrayRangeEquals(byte[] bArr, int i, byte[] bArr2, int i2, int i3) {
        Intrinsics.checkNotNullParameter(bArr, "");
        Intrinsics.checkNotNullParameter(bArr2, "");
        // Does no bounds checks, so a range past either array throws
        // ArrayIndexOutOfBoundsException; a count of 0 returns true.
        for (int i4 = 0; i4 < i3; i4++) {
            if (bArr[i4 + i] != bArr2[i4 + i2]) {
                return false;
            }
        }
        return true;
    }
}
