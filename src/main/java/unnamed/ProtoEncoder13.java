/*
 * Holds the single shared encoder instance for TwoFieldMessage values written to a ProtoWriter2.
 * Its static setup creates ProtoFieldTag annotations for fields 1 and 2 with the default number
 * encoding. Tag 1 is placed in a map keyed by its annotation type. Tag 2 and a new empty map are
 * passed to AnnotationMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder13 implements Mapper3 {
    public static final ProtoEncoder13 INSTANCE;

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder13();
        // The field annotation maps are built here but not kept.
        Annotation firstTag = new ProtoFieldTag(1, encoding);
        Map firstAnnotations = new HashMap<>();
        // Keyed by annotationType, so the ProtoFieldTag annotation class is the lookup key for the
        // tag.
        firstAnnotations.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstAnnotations));
        ProtoFieldTag secondTag = new ProtoFieldTag(2, encoding);
        HashMap secondAnnotations = new HashMap<>();
        AnnotationMaps.register(secondTag, secondAnnotations, secondTag, secondAnnotations);
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // These casts fix the accepted types: any other value or writer type fails with
        // ClassCastException at this point.
        TwoFieldMessage message = (TwoFieldMessage) value;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) writer;
        // Always fails with a NullPointerException.
        throw null;
    }
}
