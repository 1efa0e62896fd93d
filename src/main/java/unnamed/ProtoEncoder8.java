/*
 * Singleton Mapper3 whose static setup creates tag annotations 1, 2 and 3, all with the DEFAULT
 * encoding.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder8 implements Mapper3 {
    public static final ProtoEncoder8 INSTANCE;

    // Builds the property maps for the field tags 1 to 3
    static {
        CardSizeMode encoding = CardSizeMode.DEFAULT;
        INSTANCE = new ProtoEncoder8();
        Annotation annotation = new TagAnnotation(1, encoding);
        // Each map holds a single annotation, keyed by its annotationType().
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new TagAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        TagAnnotation annotation3 = new TagAnnotation(3, encoding);
        HashMap map3 = new HashMap<>();
        // Tag 3 is passed to EncoderRegistry.registerProperty along with a fresh map, instead of
        // being wrapped inline like tags 1 and 2.
        EncoderRegistry.registerProperty(annotation3, map3, annotation3, map3);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
