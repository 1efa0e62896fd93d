/*
 * Writes objects to an output stream in protocol buffer wire format, picking the encoding from
 * each value's runtime type. Field numbers come from the ProtoMessage5 property of each
 * FieldDescriptor; a field without one throws ConfigurationException. Nested messages, map entries
 * included, are encoded twice: first into a counting stream to learn their length, then into the
 * real output after the tag and length. The output field is swapped during the first pass, so
 * calls on one instance must not overlap.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ProtobufEncoder5 implements ProtoWriter2 {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Descriptor named key whose ProtoMessage5 property is an Encoder with tag 1; the value
     * descriptor below uses tag 2.
     */
    public static final FieldDescriptor MAP_KEY_DESC = new FieldDescriptor("key", TransactionFunctions.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1))), null);
    public static final FieldDescriptor MAP_VALUE_DESC = new FieldDescriptor("value", TransactionFunctions.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(2))), null);
    public static final MapEntryEncoder ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    /**
     * One context is reused for every type-specific value encoder; encodeValue resets its written,
     * field and skipDefault fields before each call.
     */
    public final ValueEncoderContext valueEncoderContext = new ValueEncoderContext(this);
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Mapper3 fallbackEncoder;
    /**
     * Not final, because encodeMessage points it at a counting stream during its measuring pass.
     */
    public OutputStream output;

    /**
     * With skipDefault set, empty strings and byte arrays, zero numbers and false produce no
     * bytes; null never produces any.
     */
    public final ProtoWriter2 encodeValue(FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // The key is the field tag shifted left 3 bits, joined with wire type 2
            // (length-delimited); tag 3 gives 26. The string follows as its UTF-8 byte count and
            // then the bytes.
            writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        } else if (value instanceof Collection) {
            for (Object element : (Collection) value) {
                // Each element becomes its own field under the same tag, with skipDefault off, so
                // zeros inside a collection are kept.
                encodeValue(fieldDescriptor, element, false);
            }
            return this;
        } else if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                // Every entry becomes a nested message under this field's tag, encoded by the
                // shared entry encoder.
                encodeMessage(ENTRY_ENCODER, fieldDescriptor, (Map.Entry) entry, false);
            }
            return this;
        } else if (value instanceof Double) {
            double doubleValue = ((Double) value).doubleValue();
            if (!skipDefault || doubleValue != 0.0d) {
                // Wire type 1 is a fixed 8-byte little-endian value; the Float branch below uses
                // wire type 5 with 4 bytes.
                writeVarint32((tagOf(fieldDescriptor) << 3) | 1);
                this.output.write(allocLittleEndian(8).putDouble(doubleValue).array());
            }
            return this;
        } else if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32((tagOf(fieldDescriptor) << 3) | 5);
                this.output.write(allocLittleEndian(4).putFloat(floatValue).array());
            }
            return this;
        } else if (value instanceof Number) {
            // Integer, Long and other non-floating Number types are written as a varint of
            // longValue; a negative value such as -1 takes 10 bytes.
            encodeLong(fieldDescriptor, ((Number) value).longValue(), skipDefault);
            return this;
        } else if (value instanceof Boolean) {
            encodeInt(fieldDescriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return this;
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return this;
        } else {
            // Lookups use the exact runtime class, so a subclass of a registered type does not
            // match and falls through.
            Mapper3 mapper3 = (Mapper3) this.objectEncoders.get(value.getClass());
            if (mapper3 != null) {
                encodeMessage(mapper3, fieldDescriptor, value, skipDefault);
                return this;
            }
            TypedResultCallback typedResultCallback = (TypedValueEncoder) this.valueEncoders.get(value.getClass());
            if (typedResultCallback != null) {
                ValueEncoderContext context = this.valueEncoderContext;
                context.written = false;
                context.field = fieldDescriptor;
                context.skipDefault = skipDefault;
                typedResultCallback.encode(value, context);
                return this;
            } else if (value instanceof Countable) {
                // Both of these paths pass skipDefault as true, so a count or ordinal of 0 is
                // omitted even inside a collection.
                encodeInt(fieldDescriptor, ((Countable) value).getCount(), true);
                return this;
            } else if (value instanceof Enum) {
                encodeInt(fieldDescriptor, ((Enum) value).ordinal(), true);
                return this;
            } else {
                encodeMessage(this.fallbackEncoder, fieldDescriptor, value, skipDefault);
                return this;
            }
        }
    }

    public static int tagOf(FieldDescriptor fieldDescriptor) {
        ProtoMessage5 protoMessage5 = (ProtoMessage5) fieldDescriptor.getProperty(ProtoMessage5.class);
        if (protoMessage5 != null) {
            return ((Encoder) protoMessage5).tag;
        }
        throw new ConfigurationException("Field has no @Protobuf config");
    }

    public ProtobufEncoder5(OutputStream outputStream, Map objectEncoders, Map valueEncoders, Mapper3 fallbackEncoder) {
        this.output = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Negative values go through writeVarint32 and take 5 bytes; -1 gives FF FF FF FF 0F.
     */
    public final ProtobufEncoder5 encodeInt(FieldDescriptor fieldDescriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        ProtoMessage5 protoMessage5 = (ProtoMessage5) fieldDescriptor.getProperty(ProtoMessage5.class);
        if (protoMessage5 != null) {
            writeVarint32((((Encoder) protoMessage5).tag << 3) | 0);
            writeVarint32(value);
            return this;
        }
        throw new ConfigurationException("Field has no @Protobuf config");
    }

    public static ByteBuffer allocLittleEndian(int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public final ProtoWriter2 writeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        return encodeValue(fieldDescriptor, value, true);
    }

    @Override
    public final ProtoWriter2 writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException {
        return encodeLong(fieldDescriptor, value, true);
    }

    /**
     * Emits 7 bits per byte, lowest first, with the top bit set on every byte except the last; 300
     * becomes AC 02. The unsigned shift makes negative values end after 5 bytes.
     */
    public final void writeVarint32(int value) throws IOException {
        while ((value & -128) != 0) {
            this.output.write((value & 127) | 128);
            value >>>= 7;
        }
        this.output.write(value & 127);
    }

    /**
     * The same scheme over 64 bits, so any negative value takes 10 bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        while ((-128 & value) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    public final ProtobufEncoder5 encodeLong(FieldDescriptor fieldDescriptor, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        ProtoMessage5 protoMessage5 = (ProtoMessage5) fieldDescriptor.getProperty(ProtoMessage5.class);
        if (protoMessage5 != null) {
            writeVarint32((((Encoder) protoMessage5).tag << 3) | 0);
            writeVarint64(value);
            return this;
        }
        throw new ConfigurationException("Field has no @Protobuf config");
    }

    // Encodes once into a counting stream to get the length, then writes the length-delimited message.
    public final ProtobufEncoder5 encodeMessage(Mapper3 mapper3, FieldDescriptor fieldDescriptor, Object value, boolean skipDefault) throws IOException {
        CountingOutputStream countingOutputStream = new CountingOutputStream();
        long length;
        try {
            // The mapper writes through this.output, so pointing it here measures the message
            // without emitting it.
            OutputStream previousOutput = this.output;
            this.output = countingOutputStream;
            try {
                mapper3.encode(value, this);
            } finally {
                // Restored in finally, so a failing mapper does not leave the encoder writing into
                // the counting stream.
                this.output = previousOutput;
            }
            length = countingOutputStream.count;
        } catch (Throwable error) {
            // On failure the counting stream is closed, and any error from closing is attached to
            // the original one as suppressed, through reflection, before the original is rethrown.
            try {
                countingOutputStream.close();
            } catch (Throwable closeError) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                } catch (Exception ignored) {
                }
            }
            throw error;
        }
        countingOutputStream.close();
        // An empty nested message is dropped entirely when defaults are skipped.
        if (skipDefault && length == 0) {
            return this;
        }
        // The second pass must write exactly as many bytes as were counted, so the mapper has to
        // produce the same output for the same value both times.
        writeVarint32((tagOf(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        mapper3.encode(value, this);
        return this;
    }
}
