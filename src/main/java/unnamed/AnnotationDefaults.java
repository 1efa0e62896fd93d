/*
 * Singleton ValueEncoder whose static initializer builds ProtoFieldAnnotation instances for tags 1
 * to 4 with the default number encoding, keys each one by its annotation type in a map, and passes
 * the fourth annotation with its map to AnnotationMapHelper.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationDefaults implements ValueEncoder {
    public static final AnnotationDefaults INSTANCE;

    @Override
    public final void handle(Object value, Object context) throws IOException {
        // handle expects a MemoryCard value and a BufferCallback context; any other types fail
        // these casts with ClassCastException.
        MemoryCard card = (MemoryCard) value;
        BufferCallback callback = (BufferCallback) context;
        throw null;
    }

    static {
        // All four annotations share this one encoding, read once at class initialization.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new AnnotationDefaults();
        // field annotations for tags 1 to 4
        Annotation annotation1 = new ProtoFieldAnnotation(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new ProtoFieldAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new ProtoFieldAnnotation(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        ProtoFieldAnnotation annotation4 = new ProtoFieldAnnotation(4, encoding);
        HashMap map4 = new HashMap<>();
        AnnotationMapHelper.register(annotation4, map4, annotation4, map4);
    }
}
