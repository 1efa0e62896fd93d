/*
 * Singleton Mapper3 whose static initialiser builds protobuf tag annotations numbered 1 to 7, all
 * with default integer encoding. Each of tags 1 to 6 is put into a map keyed by its annotation
 * type, and an unmodifiable copy of that map is made. Tag 7 is passed with a fresh map to
 * AnnotationMaps.registerTag. encode takes a Message2 and an EncodingContext as untyped arguments.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder9 implements Mapper3 {

    public static final ProtoEncoder9 INSTANCE;

    // Builds the tag annotations for fields 1 to 7; the resulting maps are not kept.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // INSTANCE is assigned before the annotation work, so it is set even though the later
        // steps run in the same initialiser.
        INSTANCE = new ProtoEncoder9();
        Annotation annotation = new ProtobufTagImpl(1, encoding);
        Map map = new HashMap<>();
        // Keyed by annotationType(), so a lookup by the tag annotation class finds this instance.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        Annotation annotation1 = new ProtobufTagImpl(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(annotation1.annotationType(), annotation1);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation annotation2 = new ProtobufTagImpl(3, encoding);
        Map map4 = new HashMap<>();
        map4.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation annotation3 = new ProtobufTagImpl(4, encoding);
        Map map6 = new HashMap<>();
        map6.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation annotation4 = new ProtobufTagImpl(5, encoding);
        Map map8 = new HashMap<>();
        map8.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap<>(map8));
        Annotation annotation5 = new ProtobufTagImpl(6, encoding);
        Map map10 = new HashMap<>();
        map10.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap<>(map10));
        ProtobufTagImpl tag = new ProtobufTagImpl(7, encoding);
        HashMap map12 = new HashMap<>();
        AnnotationMaps.registerTag(tag, map12, tag, map12);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of any other type fail these casts with ClassCastException.
        Message2 message2 = (Message2) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
