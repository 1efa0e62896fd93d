/*
 * A ValueEncoder for Payload. When the class loads, its static block registers with TagRegistry a
 * FieldTag map built from FieldTagImpl(1), passed through FieldTags.withTag with 2 and then with
 * 3.
 */
package unnamed;

import java.io.IOException;

public final class PayloadEncoder implements ValueEncoder {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> outerTagClass = FieldTag.class;
        TagRegistry.register(AnnotationMaps.of(FieldTag.class,
                FieldTags.withTag(AnnotationMaps.of(outerTagClass,
                        FieldTags.withTag(AnnotationMaps.of(tagClass, new FieldTagImpl(1)), 2)), 3)));
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        // The casts throw ClassCastException unless the arguments are a Payload and an
        // EncoderContext.
        Payload payload = (Payload) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
