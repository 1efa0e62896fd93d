/*
 * Singleton Mapper3. Its static initializer also builds two AnnotationImpl values over
 * CardSizeMode.DEFAULT and registers the second one, together with an empty HashMap, through
 * EncoderRegistry.addEncoder.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Encoder2 implements Mapper3 {
    public static final Encoder2 INSTANCE;

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        INSTANCE = new Encoder2();
        Annotation annotation = new AnnotationImpl(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        AnnotationImpl annotationImpl2 = new AnnotationImpl(2, mode);
        HashMap map2 = new HashMap<>();
        // The same annotation and map are passed twice, once in each pair of arguments.
        EncoderRegistry.addEncoder(annotationImpl2, map2, annotationImpl2, map2);
    }

    @Override // unnamed.Mapper3
    public final void encode(Object obj, Object obj2) throws IOException {
        Unsupported unsupported = (Unsupported) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
