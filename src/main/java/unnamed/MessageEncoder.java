/*
 * Singleton ValueEncoder for EventMessage values. Its static initializer registers one field
 * descriptor for ProtoField, combining FieldTag(1) with the value 2.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder implements ValueEncoder {

    public static final MessageEncoder INSTANCE = new MessageEncoder();

    static {
        Class<ProtoField> cls = ProtoField.class;
        FieldDescriptors.register(PropertyMaps.entry(ProtoField.class, ProtoProperties.withTag(PropertyMaps.entry(cls, new FieldTag(1)), 2)));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        EventMessage message = (EventMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
