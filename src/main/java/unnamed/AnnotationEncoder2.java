/*
 * Implements the Mapper3 encode callback for AnnotationValue objects through one shared instance.
 * The static initializer builds five AnnotationImpl objects, numbered 1 to 5, all with
 * CardSizeMode.DEFAULT. The first four are each put into a map keyed by their annotation type, and
 * an unmodifiable copy of that map is built. The fifth is passed with a map to
 * AnnotationMaps.fillMap.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationEncoder2 implements Mapper3 {
    public static final AnnotationEncoder2 instance;

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        instance = new AnnotationEncoder2();

        // Each annotation is keyed by its own annotationType(), so every map holds exactly one
        // entry.
        Annotation annotation = new AnnotationImpl(1, mode);
        Map map = new HashMap();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(map));

        Annotation annotation2 = new AnnotationImpl(2, mode);
        Map map2 = new HashMap();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap(map2));

        Annotation annotation3 = new AnnotationImpl(3, mode);
        Map map3 = new HashMap();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap(map3));

        Annotation annotation4 = new AnnotationImpl(4, mode);
        Map map4 = new HashMap();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap(map4));

        AnnotationImpl annotation5 = new AnnotationImpl(5, mode);
        HashMap map5 = new HashMap();
        // The same annotation and map are passed twice, as both argument pairs.
        AnnotationMaps.fillMap(annotation5, map5, annotation5, map5);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException when the arguments are not an AnnotationValue and a
        // ProtoWriter2.
        AnnotationValue annotationValue = (AnnotationValue) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        // encode never completes normally: after the casts, throw null raises a
        // NullPointerException.
        throw null;
    }
}
