/*
 * Provides a shared encoder instance for TwoFieldMessage values written with ProtoWriter2. encode
 * casts its arguments to those types, so other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderLite implements MessageEncoder {
    public static final ProtoEncoderLite DEFAULT_INSTANCE;

    // Field descriptors for tags 1 and 2.
    static {
        CardSizeMode encoding = CardSizeMode.DEFAULT;
        DEFAULT_INSTANCE = new ProtoEncoderLite();
        // Tag 1 goes into a one-entry map keyed by its annotation type. Tag 2 is passed with an
        // empty HashMap to AnnotationMaps.add, and both use CardSizeMode.DEFAULT.
        Annotation annotation = new ProtoFieldAnnotation(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtoFieldAnnotation field2 = new ProtoFieldAnnotation(2, encoding);
        HashMap map2 = new HashMap<>();
        AnnotationMaps.add(field2, map2, field2, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TwoFieldMessage message = (TwoFieldMessage) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
