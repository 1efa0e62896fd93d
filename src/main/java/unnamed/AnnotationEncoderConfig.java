/*
 * Provides one shared iz4 instance whose a method receives an f0a value and a jz4 context. Loading
 * the class builds five r89 annotations numbered 1 to 5, all with h99.DEFAULT. Numbers 1 to 4 each
 * go into a single-entry map keyed by annotation type, and number 5 is handed to fl.a together
 * with an empty map.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationEncoderConfig implements iz4 {

    public static final AnnotationEncoderConfig INSTANCE;

    static {
        h99 encoding = h99.DEFAULT;
        INSTANCE = new AnnotationEncoderConfig();
        // Keying by annotationType() means each map holds just this one annotation, under its own
        // type.
        Annotation annotation1 = new r89(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new r89(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new r89(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new r89(4, encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        r89 tag = new r89(5, encoding);
        HashMap map5 = new HashMap<>();
        fl.a(tag, map5, tag, map5);
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        f0a value = (f0a) obj;
        jz4 context = (jz4) obj2;
        throw null;
    }
}
