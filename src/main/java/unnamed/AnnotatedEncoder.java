/*
 * Builds tag annotations numbered 1, 2 and 3 with default number encoding once at class load,
 * handing the third with an empty map to AnnotationMaps.register, and exposes one shared encoder
 * instance. encode expects an EncodedRecord as value and a ProtoWriter2 as context; other types
 * fail the casts with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotatedEncoder implements Mapper3 {
    /**
     * The class declares no instance fields, so one shared instance serves all callers.
     */
    public static final AnnotatedEncoder INSTANCE;

    // Builds the tag annotations for three fields; the resulting maps are not kept.
    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new AnnotatedEncoder();
        Annotation firstTag = new TagAnnotation(1, encoding);
        Map firstProperties = new HashMap<>();
        firstProperties.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstProperties));
        Annotation secondTag = new TagAnnotation(2, encoding);
        Map secondProperties = new HashMap<>();
        secondProperties.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondProperties));
        TagAnnotation thirdTag = new TagAnnotation(3, encoding);
        HashMap thirdProperties = new HashMap<>();
        AnnotationMaps.register(thirdTag, thirdProperties, thirdTag, thirdProperties);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncodedRecord record = (EncodedRecord) value;
        ProtoWriter2 writer = (ProtoWriter2) context;
        throw null;
    }
}
