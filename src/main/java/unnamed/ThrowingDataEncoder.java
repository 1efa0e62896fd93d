/*
 * Encoder singleton. Its static block builds annotation maps from r89 values 1, 2 and 3 with the
 * default h99 and passes the third to fl.a. Method a casts its two arguments to ed9 and jz4, so a
 * wrong type throws ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ThrowingDataEncoder implements iz4 {
    public static final ThrowingDataEncoder INSTANCE;

    static {
        h99 h = h99.DEFAULT;
        INSTANCE = new ThrowingDataEncoder();
        Annotation annotation = new r89(1, h);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new r89(2, h);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        r89 r = new r89(3, h);
        HashMap map4 = new HashMap<>();
        fl.a(r, map4, r, map4);
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ed9 value = (ed9) obj;
        jz4 encoderContext = (jz4) obj2;
        // throw null raises NullPointerException on every call that passes the casts.
        throw null;
    }
}
