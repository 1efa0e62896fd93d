/*
 * Holds one shared encoder instance. The static initializer creates annotations numbered 1, 2 and
 * 3 with the DEFAULT CardSizeMode and hands the third, with an empty map, to
 * EncoderRegistry.addAnnotation.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoder implements Mapper3 {
    
    public static final ProtobufEncoder INSTANCE;

    static {
        final CardSizeMode policy = CardSizeMode.DEFAULT;
        INSTANCE = new ProtobufEncoder();
        
        Annotation annotation1 = new AnnotationImpl(1, policy);
        Map map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation annotation2 = new AnnotationImpl(2, policy);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        
        final AnnotationImpl annotation3 = new AnnotationImpl(3, policy);
        final HashMap map3 = new HashMap();

        EncoderRegistry.addAnnotation(annotation3, map3, annotation3, map3);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Expects an EncodableMessage and a ProtoWriter2; arguments of other types fail with
        // ClassCastException at these casts.
        EncodableMessage message = (EncodableMessage) obj;
        final ProtoWriter2 protoWriter2 = (ProtoWriter2) objectEncoderContext;
        throw null;
    }
}
