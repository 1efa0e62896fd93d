/*
 * Protocol buffer lite message holding two repeated float lists and four int fields, two of which
 * have presence bits. Static helpers change an instance in place: the add methods swap a shared
 * immutable list for a growable copy before appending, and the setters record presence in
 * bitField. dynamicMethod answers the runtime's numbered requests with the default instance, a
 * fresh instance, a builder or schema info. The default instance is built and registered during
 * class loading.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.FloatArrayList;

public final class FloatListMessage extends GeneratedMessage implements MessageLite {
    private static final FloatListMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks firstInt_ as set and 2 marks secondInt_; the other two ints have no
     * bit here.
     */
    private int bitField;
    private int firstInt_;
    private MutableFloatList firstFloats_;
    private int fourthInt_;
    private MutableFloatList secondFloats_;
    private int secondInt_;
    private int thirdInt_;

    public static void addFirstFloat(FloatListMessage floatListMessage, float f) {
        MutableFloatList mutableFloatList = floatListMessage.firstFloats_;
        // A new instance holds the shared immutable FloatArrayList.EMPTY, so it is replaced with a
        // private mutable copy before anything is appended.
        if (!((AbstractMutableList) mutableFloatList).isMutable) {
            FloatArrayList floatArrayList = (FloatArrayList) mutableFloatList;
            int size = floatArrayList.size;
            // The capacity starts at 10 for an empty list and doubles otherwise; for example, a
            // list of 6 is copied with room for 12.
            floatListMessage.firstFloats_ = floatArrayList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        ((FloatArrayList) floatListMessage.firstFloats_).addFloat(f);
    }

    public static void addSecondFloat(FloatListMessage floatListMessage, float f) {
        MutableFloatList mutableFloatList = floatListMessage.secondFloats_;
        if (!((AbstractMutableList) mutableFloatList).isMutable) {
            FloatArrayList floatArrayList = (FloatArrayList) mutableFloatList;
            int size = floatArrayList.size;
            floatListMessage.secondFloats_ = floatArrayList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        ((FloatArrayList) floatListMessage.secondFloats_).addFloat(f);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Request codes that are not handled here return null.
        if (i == 1) {
            return (byte) 1;
        }
        if (i == 3) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (i == 4) {
            return new FloatListMessage();
        }
        if (i == 5) {
            // Code 5 returns a new builder of the same DefaultModule type that newBuilder casts
            // to.
            return new DefaultModule(null);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static void setFirstInt(FloatListMessage floatListMessage, int i) {
        // The presence bit is set before the value, and repeated calls keep the bit and overwrite
        // the value.
        floatListMessage.bitField |= 1;
        floatListMessage.firstInt_ = i;
    }

    public static DefaultModule newBuilder() {
        return (DefaultModule) DEFAULT_INSTANCE.createBuilder();
    }

    public static FloatListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSecondInt(FloatListMessage floatListMessage, int i) {
        floatListMessage.bitField |= 2;
        floatListMessage.secondInt_ = i;
    }

    static {
        // Runs once during class loading, so getDefaultInstance and newBuilder always find the
        // registered instance.
        FloatListMessage floatListMessage = new FloatListMessage();
        DEFAULT_INSTANCE = floatListMessage;
        GeneratedMessage.registerDefaultInstance(FloatListMessage.class, floatListMessage);
    }

    public FloatListMessage() {
        // Both lists start out sharing one empty immutable list; the add helpers detect this
        // through isMutable and copy it before writing.
        FloatArrayList floatArrayList = FloatArrayList.EMPTY;
        this.firstFloats_ = floatArrayList;
        this.secondFloats_ = floatArrayList;
    }
}
