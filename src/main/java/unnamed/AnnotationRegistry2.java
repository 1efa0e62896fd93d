/*
 * Holds one shared iz4 instance. Its static initializer builds three r89 annotations from
 * h99.DEFAULT with the values 1, 2 and 3. It keys the first two into their own maps by annotation
 * type and passes the third to AnnotationMaps.put with a fresh map.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationRegistry2 implements iz4 {
    public static final AnnotationRegistry2 INSTANCE;

    static {
        h99 encoding = h99.DEFAULT;
        INSTANCE = new AnnotationRegistry2();
        Annotation annotation = new r89(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new r89(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        r89 annotation2 = new r89(3, encoding);
        HashMap map4 = new HashMap<>();
        AnnotationMaps.put(annotation2, map4, annotation2, map4);
    }

    /**
     * Casts its arguments to ou9 and jz4, so arguments of other types fail with ClassCastException
     * before anything else runs.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ou9 message = (ou9) obj;
        jz4 context = (jz4) obj2;
        throw null;
    }
}
