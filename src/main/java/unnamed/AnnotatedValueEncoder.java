/*
 * Singleton EncoderCallback for AnnotatedValue inputs. Its static initializer creates two
 * AnnotationImpl instances with first arguments 1 and 2, both using the default card size mode.
 * The first is keyed by its annotation type in a map, and the second is handed to
 * AnnotationMaps.putAnnotation. encode casts its arguments to AnnotatedValue and EncoderOutput.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotatedValueEncoder implements EncoderCallback {
    public static final AnnotatedValueEncoder INSTANCE;

    static {
        CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        INSTANCE = new AnnotatedValueEncoder();
        Annotation annotation = new AnnotationImpl(1, cardSizeMode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        AnnotationImpl secondAnnotation = new AnnotationImpl(2, cardSizeMode);
        HashMap secondMap = new HashMap<>();
        AnnotationMaps.putAnnotation(secondAnnotation, secondMap, secondAnnotation, secondMap);
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        AnnotatedValue annotatedValue = (AnnotatedValue) value;
        EncoderOutput encoderOutput = (EncoderOutput) output;
        throw null;
    }
}
