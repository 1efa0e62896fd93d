/*
 * Singleton Mapper3 for EncodedMessage values written to a ProtoWriter2. Its static block builds
 * protobuf tag annotations for field numbers 1 and 2 with the default tag encoding.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MessageEncoder3 implements Mapper3 {
    public static final MessageEncoder3 INSTANCE;

    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new MessageEncoder3();
        Annotation annotation = new ProtobufTag(1, encoding);
        Map map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtobufTag tag = new ProtobufTag(2, encoding);
        HashMap map2 = new HashMap<>();
        // The field 2 tag is passed to FieldHelper.register together with a fresh map.
        FieldHelper.register(tag, map2, tag, map2);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
