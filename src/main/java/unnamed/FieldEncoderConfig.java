/*
 * Holds one shared Mapper3 instance. When the class loads, it builds ProtoTagImpl annotations with
 * the default encoding and passes tag 2, together with an empty HashMap, to FieldMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldEncoderConfig implements Mapper3 {
    public static final FieldEncoderConfig INSTANCE;

    // Builds the tag annotations for fields 1 and 2; only the last one is registered
    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new FieldEncoderConfig();
        Annotation annotation = new ProtoTagImpl(1, encoding);
        Map map = new HashMap<>();
        // The annotation map is keyed by annotationType, so a map holds at most one tag per
        // annotation type.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtoTagImpl tag = new ProtoTagImpl(2, encoding);
        HashMap map2 = new HashMap<>();
        FieldMaps.register(tag, map2, tag, map2);
    }

    @Override
    public final void encode(Object f, Object j) throws IOException {
        FieldValue fieldValue = (FieldValue) f;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) j;
        throw null;
    }
}
