/*
 * Singleton Mapper3 whose static initializer builds FieldTag annotations numbered 1 to 4 with the
 * default encoding and passes the fourth tag, together with a new empty map, to
 * AnnotationMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ValueEncoder implements Mapper3 {

    public static final ValueEncoder INSTANCE;

    // Field descriptors for tags 1 to 4; the built maps are not kept.
    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new ValueEncoder();
        Annotation tag1 = new FieldTag(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation tag2 = new FieldTag(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation tag3 = new FieldTag(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        FieldTag tag4 = new FieldTag(4, encoding);
        HashMap map4 = new HashMap<>();
        // The same tag and map fill both argument pairs.
        AnnotationMaps.register(tag4, map4, tag4, map4);
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        // The casts run first, so an argument of the wrong type fails with ClassCastException
        // before the throw below.
        PlaceholderKey path = (PlaceholderKey) obj;
        ProtoWriter2 protoWriter = (ProtoWriter2) writer;
        // Always fails with a NullPointerException.
        throw null;
    }
}
