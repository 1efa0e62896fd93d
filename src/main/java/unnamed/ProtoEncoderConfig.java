/*
 * Provides one shared encoder instance for ProtoMessage values written through a ProtoWriter2. The
 * static block builds five annotation instances numbered 1 to 5, all with the DEFAULT encoding,
 * and passes the fifth one with an empty map to EncoderRegistry.put.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderConfig implements Mapper3 {
    /**
     * Created in the static block before any annotation is built.
     */
    public static final ProtoEncoderConfig instance;

    static {
        CardSizeMode encoding = CardSizeMode.DEFAULT;
        instance = new ProtoEncoderConfig();
        // Each AnnotationImpl pairs a number with an encoding mode, and annotationType() serves as
        // the map key.
        Annotation tag1 = new AnnotationImpl(1, encoding);
        Map tag1Map = new HashMap<>();
        tag1Map.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(tag1Map));
        Annotation tag2 = new AnnotationImpl(2, encoding);
        Map tag2Map = new HashMap<>();
        tag2Map.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(tag2Map));
        Annotation tag3 = new AnnotationImpl(3, encoding);
        Map tag3Map = new HashMap<>();
        tag3Map.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(tag3Map));
        Annotation tag4 = new AnnotationImpl(4, encoding);
        Map tag4Map = new HashMap<>();
        tag4Map.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(tag4Map));
        AnnotationImpl tag5 = new AnnotationImpl(5, encoding);
        HashMap tag5Map = new HashMap<>();
        // The same annotation and the same empty map are passed as both argument pairs.
        EncoderRegistry.put(tag5, tag5Map, tag5, tag5Map);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProtoMessage message = (ProtoMessage) value;
        ProtoWriter2 writer = (ProtoWriter2) context;
        throw null;
    }
}
