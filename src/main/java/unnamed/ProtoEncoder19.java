/*
 * Shared encoder for ProtoObject values written to a ProtoWriter. It is created eagerly in the
 * static initializer, together with annotation descriptors built from the numbers 1 and 2 and the
 * default IntEncoding.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder19 implements Encoder {
    public static final ProtoEncoder19 INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder19();
        Annotation annotation = new AnnotationImpl(1, encoding);
        Map map = new HashMap<>();
        // The map is keyed by the annotation's type, so a lookup by annotation class finds this
        // instance.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        AnnotationImpl fieldAnnotation = new AnnotationImpl(2, encoding);
        HashMap fieldMap = new HashMap<>();
        // The second descriptor and its map are passed to AnnotationMaps.register, as both the
        // first and the second pair of arguments.
        AnnotationMaps.register(fieldAnnotation, fieldMap, fieldAnnotation, fieldMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoObject protoObject = (ProtoObject) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
