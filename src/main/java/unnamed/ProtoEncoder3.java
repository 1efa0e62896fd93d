/*
 * Singleton mapper whose static initialiser creates field tag annotations numbered 1 to 4, all
 * with the default integer encoding. It hands the fourth tag to FieldMaps.build.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder3 implements Mapper3 {
    public static final ProtoEncoder3 INSTANCE;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder3();
        Annotation annotation = new ProtoTag(1, encoding);
        Map map1 = new HashMap<>();
        // Each map is keyed by the annotation's own type, so it holds exactly one entry.
        map1.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new ProtoTag(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new ProtoTag(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        ProtoTag tag = new ProtoTag(4, encoding);
        HashMap map4 = new HashMap<>();
        // The same tag and the same empty map are passed in both argument pairs.
        FieldMaps.build(tag, map4, tag, map4);
    }

    @Override
    public final void encode(Object data, Object encoderContext) throws IOException {
        throw null;
    }
}
