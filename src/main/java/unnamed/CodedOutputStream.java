/*
 * Base for a binary writer of tags and varints. Subclasses supply the abstract write methods that
 * emit fields to output, while the static compute methods predict how many bytes a value will take
 * at seven payload bits per byte.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

public abstract class CodedOutputStream extends ui1 {
    public static final Logger logger = Logger.getLogger(CodedOutputStream.class.getName());
    public gi9 output;
    public static final boolean useUnsafeWrites = us9.e;

    public CodedOutputStream() {
    }

    public CodedOutputStream(RedDotEventHelper redDotEventHelper) {
    }

    /**
     * Counts the tag twice, once to open and once to close the group, around the message's own
     * size from b(schema). The tag is fieldNumber shifted left three bits, so field 5 gives 40,
     * one byte, and a 10-byte body totals 12.
     */
    @Deprecated
    public static int computeGroupSize(int fieldNumber, ln9 message, qp9 schema) {
        int serializedSize = ((tf9) message).b(schema);
        int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
        return tagSize + tagSize + serializedSize;
    }

    /**
     * A negative int is sized as its 64-bit sign extension, which always takes the full 10 bytes.
     */
    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    /**
     * Gets the encoded length from it9.c, or from getBytes(xk9.a) when it9.c throws ft9, then adds
     * the varint size of that length as a prefix.
     */
    public static int computeStringSizeNoTag(String str) {
        int length;
        try {
            length = it9.c(str);
        } catch (ft9 unused) {
            length = str.getBytes(xk9.a).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    /**
     * Each mask clears the low 7, 14, 21 or 28 bits, so the first zero result gives the byte
     * count. For example, 300 has bits above 7 but none above 14, giving 2, and any negative value
     * gives 5.
     */
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (-128)) == 0) {
            return 1;
        }
        if ((value & (-16384)) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        return (value & (-268435456)) == 0 ? 4 : 5;
    }

    /**
     * Negative longs take 10 bytes. Otherwise i starts at 2, gains 4 with bits above 35 and 2 with
     * bits above 21, shifting after each, then gains 1 with bits above 14. For example, 2^35 gives
     * 6 and shifts to 128, adding nothing more.
     */
    public static int computeUInt64SizeNoTag(long value) {
        if (((-128) & value) == 0) {
            return 1;
        }
        if (value < 0) {
            return 10;
        }
        int i = 2;
        if (((-34359738368L) & value) != 0) {
            i = 6;
            value >>>= 28;
        }
        if (((-2097152) & value) != 0) {
            i += 2;
            value >>>= 14;
        }
        return (value & (-16384L)) != 0 ? i + 1 : i;
    }

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeBytes(int fieldNumber, kh9 value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;
}
