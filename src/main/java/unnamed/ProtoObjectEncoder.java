/*
 * Singleton ObjectEncoder whose encode casts its two arguments to ProtoWriter2 and
 * UnsupportedValue2, so arguments of any other type fail with a ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoObjectEncoder implements ObjectEncoder {

    public static final ProtoObjectEncoder INSTANCE;

    static {
        // Creates three AnnotationImpl values with tags 3, 4 and 5, all in CardSizeMode.DEFAULT.
        // Each one is put in a map keyed by its annotationType, and the third pair is passed to
        // AnnotationMaps.store.
        CardSizeMode encodeFlagMode = CardSizeMode.DEFAULT;
        INSTANCE = new ProtoObjectEncoder();
        Annotation firstAnnotation = new AnnotationImpl(3, encodeFlagMode);
        Map firstMap = new HashMap<>();
        firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation secondAnnotation = new AnnotationImpl(4, encodeFlagMode);
        Map secondMap = new HashMap<>();
        secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        AnnotationImpl thirdAnnotation = new AnnotationImpl(5, encodeFlagMode);
        HashMap thirdMap = new HashMap<>();
        AnnotationMaps.store(thirdAnnotation, thirdMap, thirdAnnotation, thirdMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj;
        UnsupportedValue2 unsupportedValue2 = (UnsupportedValue2) obj2;
        throw null;
    }
}
