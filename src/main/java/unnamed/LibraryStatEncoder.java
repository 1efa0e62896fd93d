/*
 * Singleton encoder for LibraryStat values. The static block creates the instance, then builds
 * annotation objects numbered 1 to 6 with the default card size mode. Each of the first five is
 * put into a one-entry map keyed by its annotation type and wrapped read-only, and the sixth is
 * passed with an empty map to AnnotationMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LibraryStatEncoder implements ValueEncoder {
    public static final LibraryStatEncoder INSTANCE;

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        INSTANCE = new LibraryStatEncoder();
        Annotation annotation = new AnnotationImpl(1, mode);
        Map map = new HashMap<>();
        // Keyed by annotationType(), so each map holds exactly one entry.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new AnnotationImpl(2, mode);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation3 = new AnnotationImpl(3, mode);
        Map map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation annotation4 = new AnnotationImpl(4, mode);
        Map map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation5 = new AnnotationImpl(5, mode);
        Map map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        AnnotationImpl annotation6 = new AnnotationImpl(6, mode);
        HashMap map6 = new HashMap<>();
        // The sixth annotation and its map are each passed twice.
        AnnotationMaps.register(annotation6, map6, annotation6, map6);
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts run first, so a value or target of the wrong type fails with
        // ClassCastException.
        LibraryStat libraryStat = (LibraryStat) value;
        EncodingContext context = (EncodingContext) target;
        throw null;
    }
}
