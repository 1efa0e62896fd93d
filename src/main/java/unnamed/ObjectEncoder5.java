/*
 * Encoder for EncodedMessage values, shared through one static instance. The static block builds
 * annotations numbered 1, 2 and 3, all with the DEFAULT card size mode. Each annotation goes into
 * a map keyed by its annotation type.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder5 implements Encoder {

    /**
     * Created in the static block before the annotation setup runs.
     */
    public static final ObjectEncoder5 INSTANCE;

    static {
        CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        INSTANCE = new ObjectEncoder5();
        Annotation annotation = new AnnotationImpl(1, cardSizeMode);
        Map<Class<? extends Annotation>, Annotation> annotationMap = new HashMap<>();
        // Keyed by annotationType, so each of these maps holds exactly one entry.
        annotationMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(annotationMap));
        Annotation annotation1 = new AnnotationImpl(2, cardSizeMode);
        Map<Class<? extends Annotation>, Annotation> annotationMap1 = new HashMap<>();
        annotationMap1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(annotationMap1));
        AnnotationImpl annotation2 = new AnnotationImpl(3, cardSizeMode);
        HashMap annotationMap2 = new HashMap<>();
        // The third annotation is passed twice, with the same map both times, to
        // MapUtil.addAnnotation.
        MapUtil.addAnnotation(annotation2, annotationMap2, annotation2, annotationMap2);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
