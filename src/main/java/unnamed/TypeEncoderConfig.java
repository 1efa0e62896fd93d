/*
 * Holds one shared Mapper3 instance. When the class loads, it builds ProtoTagImpl annotations for
 * tags 1 to 6 with the default encoding. Tags 1 to 5 are each placed in their own map keyed by
 * annotation type and copied into an unmodifiable map. Tag 6 goes to FieldMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TypeEncoderConfig implements Mapper3 {
    public static final TypeEncoderConfig INSTANCE;

    // Builds the tag annotations for fields 1 to 6; only the last one is registered
    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new TypeEncoderConfig();
        // Each map holds one entry, keyed by the annotation's annotationType.
        Annotation annotation = new ProtoTagImpl(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoTagImpl(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new ProtoTagImpl(3, encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation3 = new ProtoTagImpl(4, encoding);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation annotation4 = new ProtoTagImpl(5, encoding);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        // The same tag and the same new empty HashMap are passed twice to FieldMaps.register, once
        // for each pair of arguments.
        ProtoTagImpl tag = new ProtoTagImpl(6, encoding);
        HashMap map10 = new HashMap<>();
        FieldMaps.register(tag, map10, tag, map10);
    }

    @Override
    public final void encode(Object m, Object j) throws IOException {
        // The first argument must be an ObjectValue and the second a ProtoWriter2, or the casts
        // throw ClassCastException.
        ObjectValue objectValue = (ObjectValue) m;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) j;
        throw null;
    }
}
