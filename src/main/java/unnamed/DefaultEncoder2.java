/*
 * Creates a shared encoder instance for ProtoMessage values written to a ProtoWriter2. Its static
 * setup builds two AnnotationImpl values, tagged 1 and 2, over CardSizeMode.DEFAULT. It registers
 * the second one with AnnotationRegistry, together with a new empty map.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DefaultEncoder2 implements Mapper3 {
    public static final DefaultEncoder2 INSTANCE;

    static {
        CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        INSTANCE = new DefaultEncoder2();
        Annotation annotation = new AnnotationImpl(1, cardSizeMode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        AnnotationImpl annotationImpl = new AnnotationImpl(2, cardSizeMode);
        HashMap map2 = new HashMap<>();
        AnnotationRegistry.register(annotationImpl, map2, annotationImpl, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so any other types throw ClassCastException.
        ProtoMessage protoMessage = (ProtoMessage) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
