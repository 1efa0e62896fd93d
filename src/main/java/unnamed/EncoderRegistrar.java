/*
 * Singleton encoder for Payload values. Its static initializer builds field descriptors from a
 * ProtoField annotation nested three deep: an inner ProtoFieldImpl with value 1, wrapped and
 * tagged 2, then wrapped again and tagged 3.
 */
package unnamed;

import java.io.IOException;

public final class EncoderRegistrar implements Encoder {
    public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

    static {
        Class<ProtoField> innerType = ProtoField.class;
        Class<ProtoField> middleType = ProtoField.class;
        FieldDescriptors.build(Annotations.with(ProtoField.class, FieldTags.tag(Annotations.with(middleType, FieldTags.tag(Annotations.with(innerType, new ProtoFieldImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Payload payload = (Payload) value;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
