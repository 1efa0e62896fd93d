/*
 * Singleton Mapper3 whose static initializer builds annotations numbered 1 and 2, both with
 * CardSizeMode.DEFAULT, and registers the second, paired with an empty map, through
 * EncoderRegistry.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder implements Mapper3 {
    public static final ProtoEncoder INSTANCE;

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        INSTANCE = new ProtoEncoder();
        Annotation annotation = new AnnotationImpl(1, mode);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        AnnotationImpl annotation2 = new AnnotationImpl(2, mode);
        HashMap map2 = new HashMap<>();
        EncoderRegistry.register(annotation2, map2, annotation2, map2);
    }

    @Override // unnamed.Mapper3
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast unchecked, so a value of another type fails with
        // ClassCastException first.
        ProtoMessage8 message = (ProtoMessage8) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
