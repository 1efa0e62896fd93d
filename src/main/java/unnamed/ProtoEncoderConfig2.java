/*
 * Provides a shared encoder instance for ThreeFieldMessage values written with ProtoWriter2.
 * encode casts its two arguments to those types, so other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderConfig2 implements MessageEncoder {
    public static final ProtoEncoderConfig2 DEFAULT_INSTANCE;

    // Field descriptors for tags 1 to 3.
    static {
        CardSizeMode encoding = CardSizeMode.DEFAULT;
        DEFAULT_INSTANCE = new ProtoEncoderConfig2();
        // Tags 1 and 2 each go into a one-entry map keyed by their annotation type, which is
        // copied into an unmodifiable map. Tag 3 is passed with an empty HashMap to
        // AnnotationMaps.add, and all three use CardSizeMode.DEFAULT.
        Annotation annotation = new ProtoFieldAnnotation(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoFieldAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtoFieldAnnotation field3 = new ProtoFieldAnnotation(3, encoding);
        HashMap map3 = new HashMap<>();
        AnnotationMaps.add(field3, map3, field3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ThreeFieldMessage message = (ThreeFieldMessage) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
