/*
 * Shared encoder for a Message2 written to a ProtoWriter2. INSTANCE is created in the static block
 * together with FieldTag annotations that use the default encoding, each keyed by its annotation
 * type.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder6 implements Mapper3 {
    public static final ProtobufEncoder6 INSTANCE;

    // Field tags 1 to 3; the resulting annotation maps are not kept.
    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new ProtobufEncoder6();
        Annotation firstTag = new FieldTag(1, encoding);
        Map<Class<? extends Annotation>, Annotation> firstMap = new HashMap<>();
        // Keying by annotationType() means one map can hold at most one FieldTag.
        firstMap.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation secondTag = new FieldTag(2, encoding);
        Map<Class<? extends Annotation>, Annotation> secondMap = new HashMap<>();
        secondMap.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        FieldTag thirdTag = new FieldTag(3, encoding);
        HashMap thirdMap = new HashMap<>();
        // Unlike the first two tags, the third is handed to AnnotationMaps.register, with the tag
        // and its map each passed twice.
        AnnotationMaps.register(thirdTag, thirdMap, thirdTag, thirdMap);
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The arguments must be a Message2 and a ProtoWriter2; any other type fails with
        // ClassCastException at these casts.
        Message2 message = (Message2) value;
        ProtoWriter2 writer = (ProtoWriter2) output;
        throw null;
    }
}
