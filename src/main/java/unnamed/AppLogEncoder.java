/*
 * Provides one shared encoder for AppLog values through INSTANCE. Its static initializer builds
 * ProtoTag annotations for field numbers 1 to 3, all with the default TagEncoding. Tags 1 and 2
 * each go into a one-entry map keyed by annotation type, and tag 3 is handed to
 * AnnotationMaps.register with an empty map.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AppLogEncoder implements MessageEncoder {
    public static final AppLogEncoder INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments come in as Object through MessageEncoder and are cast here, so anything
        // but an AppLog and an EncoderContext raises ClassCastException.
        AppLog appLog = (AppLog) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    // Builds the field tag annotations 1 to 3; the resulting maps are not kept.
    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new AppLogEncoder();
        Annotation annotation = new ProtoTag(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new ProtoTag(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        ProtoTag lastTag = new ProtoTag(3, encoding);
        HashMap map3 = new HashMap<>();
        AnnotationMaps.register(lastTag, map3, lastTag, map3);
    }
}
