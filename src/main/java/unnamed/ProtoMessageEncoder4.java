/*
 * Singleton iz4 implementation whose a method takes a wc9 source and a jz4 target. Its static
 * initializer builds four r89 annotations, numbered 1 to 4, with h99.DEFAULT. Each of the first
 * three is put into a single-entry map keyed by its annotation type and copied into an
 * unmodifiable map. The fourth goes to fl.a with a fresh map.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoMessageEncoder4 implements iz4 {
    public static final ProtoMessageEncoder4 INSTANCE;

    static {
        h99 encoding = h99.DEFAULT;
        INSTANCE = new ProtoMessageEncoder4();
        Annotation annotationImpl = new r89(1, encoding);
        Map hashMap = new HashMap();
        hashMap.put(annotationImpl.annotationType(), annotationImpl);
        Collections.unmodifiableMap(new HashMap(hashMap));
        Annotation annotationImpl2 = new r89(2, encoding);
        Map hashMap2 = new HashMap();
        hashMap2.put(annotationImpl2.annotationType(), annotationImpl2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        Annotation annotationImpl3 = new r89(3, encoding);
        Map hashMap3 = new HashMap();
        hashMap3.put(annotationImpl3.annotationType(), annotationImpl3);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        r89 annotationImpl4 = new r89(4, encoding);
        HashMap hashMap4 = new HashMap();
        fl.a(annotationImpl4, hashMap4, annotationImpl4, hashMap4);
    }

    @Override
    public final void a(Object source, Object target) throws IOException {
        // Both arguments are cast first, so an argument of the wrong type fails with
        // ClassCastException before anything else.
        wc9 message = (wc9) source;
        jz4 context = (jz4) target;
        throw null;
    }
}
