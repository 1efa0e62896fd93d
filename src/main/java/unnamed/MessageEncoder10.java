/*
 * Holds one shared encoder instance built in the static initializer. That initializer also creates
 * annotation objects numbered 1 to 3 with the default card size mode, and passes the third,
 * together with an empty map, to EncoderRegistry.registerEncoder.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MessageEncoder10 implements Mapper3 {
    public static final MessageEncoder10 INSTANCE;

    @Override
    public final void encode(Object obj, Object protoWriter) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        ProtoWriter2 writer = (ProtoWriter2) protoWriter;
        throw null;
    }

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        INSTANCE = new MessageEncoder10();
        Annotation annotation = new AnnotationImpl(1, mode);
        Map<Class<?>, Annotation> map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new AnnotationImpl(2, mode);
        Map<Class<?>, Annotation> map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        AnnotationImpl annotation3 = new AnnotationImpl(3, mode);
        HashMap map3 = new HashMap<>();
        EncoderRegistry.registerEncoder(annotation3, map3, annotation3, map3);
    }
}
