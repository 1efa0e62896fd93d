/*
 * Singleton implementing iz4. Its static initializer builds r89 descriptors numbered 1 and 2 with
 * h99.DEFAULT and puts them into maps. Its a method casts its two arguments to n1a and jz4 and
 * then throws.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder16 implements iz4 {
    public static final ProtoEncoder16 INSTANCE;

    static {
        h99 encoding = h99.DEFAULT;
        INSTANCE = new ProtoEncoder16();
        // Each descriptor is keyed in its map by its own annotation type.
        Annotation firstField = new r89(1, encoding);
        Map map = new HashMap<>();
        map.put(firstField.annotationType(), firstField);
        Collections.unmodifiableMap(new HashMap<>(map));
        r89 secondField = new r89(2, encoding);
        HashMap map2 = new HashMap<>();
        fl.a(secondField, map2, secondField, map2);
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        n1a value = (n1a) obj;
        jz4 context = (jz4) obj2;
        // throw null raises a NullPointerException, so every call ends exceptionally after the
        // casts.
        throw null;
    }
}
