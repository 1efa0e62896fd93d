/*
 * Parses an FLV script-data tag holding AMF0 values to extract the stream duration and the
 * keyframe index. matchesTime expects an "onMetaData" string followed by an ECMA array and decodes
 * the array through the recursive readAmfValue, readAmfObject and readAmfString helpers. It stores
 * the results in the three public fields. matchesBase accepts every packet and matchesTime returns
 * false on every path, so callers get the metadata only from the fields.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlvMetadataReader extends ItemFilter {
    /**
     * Duration in microseconds. It keeps this large negative sentinel until a positive "duration"
     * number is read.
     */
    public long durationUs = -9223372036854775807L;
    /**
     * Parallel to keyframePositions: entry i is the time, in microseconds, of the keyframe at byte
     * offset keyframePositions[i]. Both stay empty unless a well-formed keyframes map is read.
     */
    public long[] keyframeTimesUs = new long[0];
    public long[] keyframePositions = new long[0];

    public FlvMetadataReader() {
        super(new BufferedStreamReader());
    }

    /**
     * Decodes one value whose AMF0 type marker i has already been consumed and advances the buffer
     * past it. Unsupported markers return null without reading any further bytes.
     */
    public static Object readAmfValue(ParsableByteArray byteArrayBuffer, int i) {
        int i2 = 0;
        switch (i) {
            case 0:
                // Numbers are 8-byte big-endian IEEE doubles, read as raw long bits and converted.
                return Double.valueOf(Double.longBitsToDouble(byteArrayBuffer.readLong()));
            case 1:
                if (byteArrayBuffer.readUnsignedByte() == 1) {
                    i2 = 1;
                }
                return Boolean.valueOf(i2 != 0);
            case 2:
                return readAmfString(byteArrayBuffer);
            case 3:
                HashMap map = new HashMap();
                // Anonymous object: key and value pairs repeat until a marker of 9 (object end).
                // The key read just before that marker is the empty end key and is discarded.
                while (true) {
                    String slyFormatClassification = readAmfString(byteArrayBuffer);
                    int unsignedByte = byteArrayBuffer.readUnsignedByte();
                    if (unsignedByte == 9) {
                        return map;
                    }
                    Object visionReportParams3 = readAmfValue(byteArrayBuffer, unsignedByte);
                    // Null results from unsupported types are dropped, so the map holds only
                    // decoded entries.
                    if (visionReportParams3 != null) {
                        map.put(slyFormatClassification, visionReportParams3);
                    }
                }
            case 4:
            case 6:
            case 7:
            case 9:
            default:
                return null;
            case 5:
                return null;
            case 8:
                return readAmfObject(byteArrayBuffer);
            case 10:
                // Strict array: a 32-bit count followed by that many typed values. Nulls are
                // skipped, so the list can be shorter than the count.
                int unsignedInt = byteArrayBuffer.readUnsignedInt();
                ArrayList arrayList = new ArrayList();
                while (i2 < unsignedInt) {
                    Object value = readAmfValue(byteArrayBuffer, byteArrayBuffer.readUnsignedByte());
                    if (value != null) {
                        arrayList.add(value);
                    }
                    i2++;
                }
                return arrayList;
            case 11:
                // Date: milliseconds since the epoch stored as a double, followed by a 2-byte
                // time-zone field that is skipped.
                Date date = new Date((long) Double.valueOf(Double.longBitsToDouble(byteArrayBuffer.readLong())).doubleValue());
                byteArrayBuffer.skipBytes(2);
                return date;
        }
    }

    /**
     * ECMA array body: a 32-bit entry count, then that many key and typed-value pairs. Unlike case
     * 3 it stops by count and does not read the trailing end marker, which stays in the buffer.
     */
    public static HashMap<String, Object> readAmfObject(ParsableByteArray byteArrayBuffer) {
        int unsignedInt = byteArrayBuffer.readUnsignedInt();
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < unsignedInt; i++) {
            String slyFormatClassification = readAmfString(byteArrayBuffer);
            Object value = readAmfValue(byteArrayBuffer, byteArrayBuffer.readUnsignedByte());
            if (value != null) {
                map.put(slyFormatClassification, value);
            }
        }
        return map;
    }

    /**
     * Reads a 16-bit length, skips that many bytes, then builds the string from the bytes between
     * the old and new positions using the platform default charset. For example, length 10 at
     * position 4 decodes bytes 4 to 13.
     */
    public static String readAmfString(ParsableByteArray byteArrayBuffer) {
        int unsignedShort = byteArrayBuffer.readUnsignedShort();
        int i = byteArrayBuffer.getPosition();
        byteArrayBuffer.skipBytes(unsignedShort);
        return new String(byteArrayBuffer.getData(), i, unsignedShort);
    }

    @Override // unnamed.ItemFilter
    public final boolean matchesTime(ParsableByteArray byteArrayBuffer, long j) {
        // The tag must start with a string marker (2) whose text is "onMetaData"; any other tag is
        // ignored.
        if (byteArrayBuffer.readUnsignedByte() != 2 || !"onMetaData".equals(readAmfString(byteArrayBuffer))) {
            return false;
        }
        // The metadata map is read only if bytes remain and the next marker is 8 (ECMA array).
        if (byteArrayBuffer.limit() - byteArrayBuffer.getPosition() == 0 || byteArrayBuffer.readUnsignedByte() != 8) {
            return false;
        }
        HashMap map = (HashMap) readAmfObject(byteArrayBuffer);
        Object obj = map.get("duration");
        if ((obj instanceof Double) && ((Double) obj).doubleValue() > 0.0d) {
            // Converts seconds to microseconds; for example, 12.5 becomes 12500000.
            this.durationUs = (long) (((Double) obj).doubleValue() * 1000000.0d);
        }
        Object obj2 = map.get("keyframes");
        if (obj2 instanceof Map) {
            Map map2 = (Map) obj2;
            Object obj3 = map2.get("filepositions");
            Object obj4 = map2.get("times");
            // Both lists must be present. The arrays are sized by times, so a filepositions list
            // shorter than times throws IndexOutOfBoundsException from list.get.
            if ((obj3 instanceof List) && (obj4 instanceof List)) {
                List list = (List) obj3;
                List list2 = (List) obj4;
                int size = list2.size();
                this.keyframeTimesUs = new long[size];
                this.keyframePositions = new long[size];
                for (int i = 0; i < size; i++) {
                    Object obj5 = list.get(i);
                    Object obj6 = list2.get(i);
                    // Any entry that is not a number discards the whole index and resets both
                    // arrays to empty, so partial keyframe data is never kept.
                    if (!(obj6 instanceof Double) || !(obj5 instanceof Double)) {
                        this.keyframeTimesUs = new long[0];
                        this.keyframePositions = new long[0];
                        return false;
                    }
                    this.keyframeTimesUs[i] = (long) (((Double) obj6).doubleValue() * 1000000.0d);
                    // Byte offsets are truncated from double to long.
                    this.keyframePositions[i] = ((Double) obj5).longValue();
                }
            }
        }
        // Returns false even after a successful parse; callers read the parsed values from the
        // fields instead.
        return false;
    }

    @Override // unnamed.ItemFilter
    public final boolean matchesBase(ParsableByteArray byteArrayBuffer) {
        return true;
    }
}
