/*
 * A singleton Mapper3 whose static initializer builds two AnnotationImpl instances, with 1 and 2
 * and CardSizeMode.DEFAULT, and hands the second to EncoderRegistry.registerAnnotation. The second
 * instance and one empty HashMap each fill two argument slots.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationProtoEncoder implements Mapper3 {

    public static final AnnotationProtoEncoder INSTANCE;

    static {
        final CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        INSTANCE = new AnnotationProtoEncoder();
        Annotation annotation = new AnnotationImpl(1, cardSizeMode);
        Map hashMap = new HashMap<>();
        hashMap.put(annotation.annotationType(), annotation);
        // The map built from the first annotation, keyed by its annotation type, is wrapped and
        // the result is not kept.
        Collections.unmodifiableMap(new HashMap<>(hashMap));
        AnnotationImpl annotation2 = new AnnotationImpl(2, cardSizeMode);
        HashMap hashMap2 = new HashMap<>();
        EncoderRegistry.registerAnnotation(annotation2, hashMap2, annotation2, hashMap2);
    }

    @Override
    public final void encode(Object annotationValue, Object protoWriter2) throws IOException {
        // Both arguments are cast before use, so callers must pass an AnnotationValue and a
        // ProtoWriter2 or get a ClassCastException.
        AnnotationValue annotation = (AnnotationValue) annotationValue;
        ProtoWriter2 writer = (ProtoWriter2) protoWriter2;
        throw null;
    }
}
