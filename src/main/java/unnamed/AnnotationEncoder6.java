/*
 * Holds one shared encoder instance whose static initializer runs once, when the class is first
 * loaded. It builds two AnnotationImpl values, numbered 1 and 2, both with the default
 * CardSizeMode. It then passes the second one to EncoderRegistry.addAnnotation together with a
 * fresh empty map.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationEncoder6 implements Mapper3 {

    public static final AnnotationEncoder6 INSTANCE;

    @Override
    public final void encode(Object source, Object output) throws IOException {
        EncodableMessage message = (EncodableMessage) source;
        ProtoWriter2 writer = (ProtoWriter2) output;
        throw null;
    }

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        INSTANCE = new AnnotationEncoder6();
        Annotation annotation = new AnnotationImpl(1, mode);
        Map annotations = new HashMap();
        annotations.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(annotations));
        AnnotationImpl annotation2 = new AnnotationImpl(2, mode);
        HashMap map = new HashMap();
        // The same annotation and the same empty map fill both argument pairs.
        EncoderRegistry.addAnnotation(annotation2, map, annotation2, map);
    }
}
