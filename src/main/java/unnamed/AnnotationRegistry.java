/*
 * Provides one shared Mapper3 instance and, while the class loads, builds AnnotationImpl values
 * numbered 1 to 4 in CardSizeMode.DEFAULT. The first three are each wrapped in an unmodifiable
 * single-entry map copy keyed by annotationType(). The fourth is handed to
 * EncoderRegistry.register together with a new empty HashMap.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class AnnotationRegistry implements Mapper3 {

    /**
     * Assigned in the static block before EncoderRegistry.register is called.
     */
    public static final AnnotationRegistry INSTANCE;

    static {
        AnnotationRegistry annotationRegistry;
        CardSizeMode cardSizeMode;
        cardSizeMode = CardSizeMode.DEFAULT;
        annotationRegistry = new AnnotationRegistry();
        INSTANCE = annotationRegistry;
        AnnotationImpl annotationImpl = new AnnotationImpl(1, cardSizeMode);
        HashMap map1 = new HashMap();
        map1.put(annotationImpl.annotationType(), annotationImpl);
        Collections.unmodifiableMap(new HashMap(map1));
        AnnotationImpl annotationImpl2 = new AnnotationImpl(2, cardSizeMode);
        HashMap map2 = new HashMap();
        map2.put(annotationImpl2.annotationType(), annotationImpl2);
        Collections.unmodifiableMap(new HashMap(map2));
        AnnotationImpl annotationImpl3 = new AnnotationImpl(3, cardSizeMode);
        HashMap map3 = new HashMap();
        map3.put(annotationImpl3.annotationType(), annotationImpl3);
        Collections.unmodifiableMap(new HashMap(map3));
        AnnotationImpl annotationImpl4 = new AnnotationImpl(4, cardSizeMode);
        HashMap hashMap = new HashMap();
        final HashMap map = hashMap;
        final AnnotationImpl annotationImpl5 = annotationImpl4;
        final HashMap otherMap = hashMap;
        final AnnotationImpl annotationImpl6 = annotationImpl4;
        // The same AnnotationImpl and the same map object fill both pairs of arguments, so
        // register gets two references to each.
        EncoderRegistry.register(annotationImpl5, map, annotationImpl6, otherMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException when the arguments are not an AnnotationValue and a
        // ProtoWriter2.
        AnnotationValue annotationValue = (AnnotationValue) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
