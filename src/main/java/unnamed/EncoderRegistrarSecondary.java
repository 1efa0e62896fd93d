/*
 * Singleton encoder for Payload2 values, with one nesting level fewer than the Payload encoder:
 * its static initializer wraps a ProtoFieldImpl with value 1 in a ProtoField annotation tagged 2.
 */
package unnamed;

import java.io.IOException;

public final class EncoderRegistrarSecondary implements Encoder {
    public static final EncoderRegistrarSecondary INSTANCE = new EncoderRegistrarSecondary();

    static {
        Class<ProtoField> innerType = ProtoField.class;
        FieldDescriptors.build(Annotations.with(ProtoField.class, FieldTags.tag(Annotations.with(innerType, new ProtoFieldImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Payload2 payload2 = (Payload2) value;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
