/*
 * Singleton encoder whose static initializer creates protobuf tag annotations for field numbers 1,
 * 2 and 3 with the default encoding, each placed in a map keyed by its annotation type. encode
 * takes the message and the writer as plain objects and casts them to their real types.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationEncoderConfig2 implements Mapper3 {
    public static final AnnotationEncoderConfig2 INSTANCE;

    // Builds the tag annotations of fields 1 to 3; the resulting maps are not kept.
    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new AnnotationEncoderConfig2();
        Annotation firstTag = new ProtobufTag(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation secondTag = new ProtobufTag(2, encoding);
        Map secondMap = new HashMap<>();
        secondMap.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        ProtobufTag thirdTag = new ProtobufTag(3, encoding);
        HashMap thirdMap = new HashMap<>();
        AnnotationMaps.putTag(thirdTag, thirdMap, thirdTag, thirdMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // An argument of the wrong type fails here with a ClassCastException.
        ProtoMessage protoMessage = (ProtoMessage) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
