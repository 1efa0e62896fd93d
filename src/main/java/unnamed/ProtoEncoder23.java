/*
 * Provides a shared Mapper3 encoder for EncodedMessage values. Its static block builds three
 * annotation instances, numbered 1 to 3, all with the default card size mode.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtoEncoder23 implements Mapper3 {
    public static final ProtoEncoder23 INSTANCE;

    static {
        CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        INSTANCE = new ProtoEncoder23();
        Annotation annotation = new AnnotationImpl(1, cardSizeMode);
        Map map = new HashMap<>();
        // Each map is keyed by the annotation's own type, so it holds one entry for that
        // annotation.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation2 = new AnnotationImpl(2, cardSizeMode);
        Map map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        AnnotationImpl annotation3 = new AnnotationImpl(3, cardSizeMode);
        HashMap map3 = new HashMap<>();
        // The third annotation goes to AnnotationMapHelper.register, with the same annotation and
        // map each passed twice.
        AnnotationMapHelper.register(annotation3, map3, annotation3, map3);
    }

    @Override // unnamed.Mapper3
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts happen first, so arguments of other types throw ClassCastException instead.
        EncodedMessage message = (EncodedMessage) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Always fails with a NullPointerException.
        throw null;
    }
}
