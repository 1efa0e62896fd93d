/*
 * Singleton encoder whose static block builds annotations numbered 1 to 3, all with the default
 * card size mode. It passes the third annotation, together with a new map, to the encoder
 * registry. encode casts its arguments to a placeholder value and a proto writer.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotatedFieldEncoder implements Mapper3 {
    public static final AnnotatedFieldEncoder INSTANCE;

    static {
        // All three annotations share this mode and differ only in their number.
        CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        INSTANCE = new AnnotatedFieldEncoder();
        Annotation firstAnnotation = new AnnotationImpl(1, cardSizeMode);
        Map hashMap = new HashMap();
        hashMap.put(firstAnnotation.annotationType(), firstAnnotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        Annotation secondAnnotation = new AnnotationImpl(2, cardSizeMode);
        Map secondMap = new HashMap();
        secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
        Collections.unmodifiableMap(new HashMap(secondMap));
        AnnotationImpl annotationImpl = new AnnotationImpl(3, cardSizeMode);
        HashMap thirdMap = new HashMap();
        // The same annotation and map are passed in both argument pairs, and the map is still
        // empty at this point.
        EncoderRegistry.registerAnnotation(annotationImpl, thirdMap, annotationImpl, thirdMap);
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        PlaceholderValue placeholderValue = (PlaceholderValue) obj;
        ProtoWriter2 protoWriter = (ProtoWriter2) writer;
        throw null;
    }
}
