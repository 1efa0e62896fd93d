/*
 * Singleton encoder for EncodedRecord values written to a ProtoWriter2. Its static block builds
 * field annotations with tags 1, 2 and 3, all using CardSizeMode.DEFAULT. encode casts both
 * arguments, so other types throw ClassCastException; otherwise it ends with throw null, which
 * raises a NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapEncoder implements Mapper3 {

    public static final MapEncoder INSTANCE = new MapEncoder();

    // Builds the field annotations for the tags 1 to 3.
    static {
        CardSizeMode encoding = CardSizeMode.DEFAULT;
        Annotation firstTag = new AnnotationImpl(1, encoding);
        Map map = new HashMap<>();
        map.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation secondTag = new AnnotationImpl(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(map2));
        AnnotationImpl thirdTag = new AnnotationImpl(3, encoding);
        HashMap map4 = new HashMap<>();
        AnnotationMaps.putAnnotation(thirdTag, map4, thirdTag, map4);
    }

    @Override
    public final void encode(Object object, Object o2) throws IOException {
        EncodedRecord input = (EncodedRecord) object;
        ProtoWriter2 protoEncoderDoNotUse = (ProtoWriter2) o2;
        throw null;
    }
}
