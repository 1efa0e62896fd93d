/*
 * An iz4 singleton whose static setup builds three r89 annotations with the codes 1, 2 and 3, all
 * using h99.DEFAULT, each placed in a map keyed by its annotationType().
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NullObjectEncoder implements iz4 {
    public static final NullObjectEncoder INSTANCE;

    static {
        h99 encoding = h99.DEFAULT;
        INSTANCE = new NullObjectEncoder();
        Annotation firstAnnotation = new r89(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation secondAnnotation = new r89(2, encoding);
        Map secondMap = new HashMap<>();
        secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        r89 thirdAnnotation = new r89(3, encoding);
        HashMap thirdMap = new HashMap<>();
        // Only the third annotation and its map are passed on, to AnnotationMaps.add.
        AnnotationMaps.add(thirdAnnotation, thirdMap, thirdAnnotation, thirdMap);
    }

    @Override
    public final void a(Object value, Object o2) throws IOException {
        // The encode callback expects an f4a value and a jz4 context; arguments of other types
        // fail these casts.
        f4a node = (f4a) value;
        jz4 encoderContext = (jz4) o2;
        throw null;
    }
}
