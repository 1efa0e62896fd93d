/*
 * Static helpers for MP4 parsing: one reads a seek table of key/value long pairs, the other runs
 * MetadataParser and treats empty results as absent.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;
import java.util.Arrays;

public final class Mp4MetadataUtil {

    /**
     * The layout is one skipped byte, a 4-byte length, then entries of an 8-byte key, an 8-byte
     * value and 2 skipped bytes. For a length of 40, count is 2, and the final skip moves past the
     * 4 leftover bytes.
     */
    public static SeekTableHolder.SeekMap parseSeekTable(ParsableByteArray byteArrayBuffer) {
        byteArrayBuffer.skipBytes(1);
        int length = byteArrayBuffer.readInt();
        long position = (long) byteArrayBuffer.getPosition() + length;
        // Each entry takes 18 bytes; a value of -1 ends the table early.
        int count = length / 18;
        long[] keys = new long[count];
        long[] values = new long[count];
        int index = 0;
        while (true) {
            if (index >= count) {
                break;
            }
            long readLong = byteArrayBuffer.readLong();
            if (readLong == -1) {
                // A key of -1 ends the table, and the arrays are trimmed to the entries read so
                // far.
                keys = Arrays.copyOf(keys, index);
                values = Arrays.copyOf(values, index);
                break;
            }
            keys[index] = readLong;
            values[index] = byteArrayBuffer.readLong();
            byteArrayBuffer.skipBytes(2);
            index++;
        }
        byteArrayBuffer.skipBytes((int) (position - byteArrayBuffer.getPosition()));
        return new SeekTableHolder.SeekMap(keys, values);
    }

    public static Metadata parseMetadata(ByteStreamInput inputStream, boolean includeBoxHeaders) throws IOException {
        // Passing true uses a null filter, and false applies the default filter.
        MetadataFilter filter = includeBoxHeaders ? null : MetadataFilters.DEFAULT_FILTER;
        Metadata metadata = new MetadataParser().parse(inputStream, filter);
        // A null result or an empty entry array returns null.
        return (metadata != null && metadata.a.length != 0) ? metadata : null;
    }
}
