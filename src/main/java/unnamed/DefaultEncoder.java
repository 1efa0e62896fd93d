/*
 * Exposes one shared encoder through INSTANCE. The static initializer also builds proto field
 * annotations numbered 1 and 2, both with the default card size mode.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DefaultEncoder implements Mapper3 {
    public static final DefaultEncoder INSTANCE;

    static {
        CardSizeMode cardSize = CardSizeMode.DEFAULT;

        INSTANCE = new DefaultEncoder();
        Annotation annotation = new ProtoFieldAnnotation(1, cardSize);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtoFieldAnnotation secondField = new ProtoFieldAnnotation(2, cardSize);
        HashMap map2 = new HashMap<>();
        // The field 2 annotation and a new map are each passed twice to AnnotationMaps.put.
        AnnotationMaps.put(secondField, map2, secondField, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
