/*
 * Holds the single shared encoder instance for FiveFieldMessage values written to a ProtoWriter2.
 * Its static block creates ProtoFieldTag annotations for field numbers 1 through 5. Tags 1 to 4
 * are each placed in their own map keyed by annotation type and copied into an unmodifiable map.
 * Tag 5 and a new empty map are passed to AnnotationMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoMapEncoder implements Mapper3 {
    public static final ProtoMapEncoder INSTANCE;

    static {
        // Every field uses the same DEFAULT encoding; only the field number changes from tag to
        // tag.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new ProtoMapEncoder();
        // The field annotation maps are built here but not kept.
        Annotation firstTag = new ProtoFieldTag(1, encoding);
        Map firstAnnotations = new HashMap<>();
        // Keyed by annotationType, so the ProtoFieldTag annotation class is the lookup key for
        // each field's tag.
        firstAnnotations.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstAnnotations));
        Annotation secondTag = new ProtoFieldTag(2, encoding);
        Map secondAnnotations = new HashMap<>();
        secondAnnotations.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondAnnotations));
        Annotation thirdTag = new ProtoFieldTag(3, encoding);
        Map thirdAnnotations = new HashMap<>();
        thirdAnnotations.put(thirdTag.annotationType(), thirdTag);
        Collections.unmodifiableMap(new HashMap<>(thirdAnnotations));
        Annotation fourthTag = new ProtoFieldTag(4, encoding);
        Map fourthAnnotations = new HashMap<>();
        fourthAnnotations.put(fourthTag.annotationType(), fourthTag);
        Collections.unmodifiableMap(new HashMap<>(fourthAnnotations));
        ProtoFieldTag fifthTag = new ProtoFieldTag(5, encoding);
        HashMap fifthAnnotations = new HashMap<>();
        AnnotationMaps.register(fifthTag, fifthAnnotations, fifthTag, fifthAnnotations);
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // These casts fix the accepted types: a value that is not a FiveFieldMessage, or a writer
        // that is not a ProtoWriter2, fails with ClassCastException here.
        FiveFieldMessage message = (FiveFieldMessage) value;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) writer;
        // Always fails with a NullPointerException.
        throw null;
    }
}
