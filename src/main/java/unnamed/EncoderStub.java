/*
 * A singleton ObjectEncoder for EncodedMessage values. Its class initializer builds field
 * descriptors from ProtoTag property maps.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EncoderStub implements ObjectEncoder {
    public static final EncoderStub INSTANCE = new EncoderStub();

    static {
        Class<ProtoTag> tagType = ProtoTag.class;
        FieldDescriptors.build(PropertyMaps.put(ProtoTag.class, TagValues.of(PropertyMaps.put(tagType, new ProtoTagImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException if value is not an EncodedMessage or context is not
        // an ObjectEncoderContext.
        EncodedMessage message = (EncodedMessage) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
