/*
 * Provides a shared singleton Mapper3 whose encode takes a ProtoMessageValue and a ProtoWriter2.
 * Static setup builds ProtobufAnnotation descriptors numbered 1 and 2 with the default integer
 * encoding.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoMessageEncoder2 implements Mapper3 {
    public static final ProtoMessageEncoder2 INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoMessageEncoder2();
        // The first annotation is placed in a map keyed by its own annotation type.
        Annotation annotation = new ProtobufAnnotation(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtobufAnnotation secondAnnotation = new ProtobufAnnotation(2, encoding);
        HashMap secondMap = new HashMap<>();
        // The second annotation and its map are passed to AnnotationMaps.register.
        AnnotationMaps.register(secondAnnotation, secondMap, secondAnnotation, secondMap);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProtoMessageValue message = (ProtoMessageValue) value;
        ProtoWriter2 writer = (ProtoWriter2) context;
        throw null;
    }
}
