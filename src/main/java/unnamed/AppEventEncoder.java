/*
 * Provides one shared encoder for AppEvent values, reached through INSTANCE, which the static
 * initializer creates before it builds the per-field tag annotations. Each tag is a ProtoTag that
 * pairs a field number with the common default TagEncoding. Tags 1 to 6 each go into their own map
 * keyed by annotation type. The seventh tag and a fresh map are handed to AnnotationMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AppEventEncoder implements MessageEncoder {
    /**
     * Assigned once in the static initializer, so every caller shares the same encoder object,
     * which holds no per-call state.
     */
    public static final AppEventEncoder INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both parameters arrive as Object through the MessageEncoder interface and are cast to
        // the event and its encoding context, so an argument of another type fails here with
        // ClassCastException.
        AppEvent appEvent = (AppEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    // Builds the field tag annotations 1 to 7; the resulting maps are not kept.
    static {
        // One encoding value is reused for all seven tags.
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new AppEventEncoder();
        Annotation annotation = new ProtoTag(1, encoding);
        Map map = new HashMap<>();
        // Keying by annotationType means each map holds a single entry, the ProtoTag for that
        // field number.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new ProtoTag(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new ProtoTag(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new ProtoTag(4, encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation5 = new ProtoTag(5, encoding);
        Map map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        Annotation annotation6 = new ProtoTag(6, encoding);
        Map map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap<>(map6));
        ProtoTag lastTag = new ProtoTag(7, encoding);
        HashMap map7 = new HashMap<>();
        // Only the seventh tag is passed on, together with its map, which is still empty at this
        // point.
        AnnotationMaps.register(lastTag, map7, lastTag, map7);
    }
}
