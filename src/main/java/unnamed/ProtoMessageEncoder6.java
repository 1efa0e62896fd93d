/*
 * Singleton value encoder. Its static initializer registers an annotation, built with the default
 * card size mode, together with an empty map with EncoderRegistry. encode casts its two arguments
 * to a message and a proto writer.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ProtoMessageEncoder6 implements ValueEncoder {
    public static final ProtoMessageEncoder6 INSTANCE = new ProtoMessageEncoder6();

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        AnnotationImpl annotation = new AnnotationImpl(1, mode);
        HashMap map = new HashMap<>();
        // The same annotation and map objects fill both pairs of arguments.
        EncoderRegistry.register(annotation, map, annotation, map);
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        EncodableMessage message = (EncodableMessage) value;
        ProtoWriter protoWriter = (ProtoWriter) target;
        throw null;
    }
}
