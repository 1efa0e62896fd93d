/*
 * Provides one shared Encoder, INSTANCE, which is created once in the static initializer. That
 * initializer builds four ProtoAnnotation values numbered 1 to 4, all with the same default
 * CachePolicy. Each of the first three is put into its own map, keyed by its annotationType(). The
 * fourth is passed, together with a new empty map, to AnnotationMaps.putAnnotation.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotatedFieldEncoder2 implements Encoder {
    public static final AnnotatedFieldEncoder2 INSTANCE;

    static {
        // The same policy object is given to all four annotations, so all of them share one cache
        // setting.
        CachePolicy policy = CachePolicy.DEFAULT;
        INSTANCE = new AnnotatedFieldEncoder2();
        Annotation annotation = new ProtoAnnotation(1, policy);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtoAnnotation(2, policy);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new ProtoAnnotation(3, policy);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        ProtoAnnotation annotation3 = new ProtoAnnotation(4, policy);
        HashMap map6 = new HashMap<>();
        AnnotationMaps.putAnnotation(annotation3, map6, annotation3, map6);
    }

    @Override
    public void encode(Object obj, Object encodingContext) throws IOException {
        throw null;
    }
}
