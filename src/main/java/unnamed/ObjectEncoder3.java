/*
 * A singleton Mapper3. Its static initializer builds ProtobufTag annotations for tags 1 and 2 with
 * the default CardSizeMode. It registers the second tag through EncoderRegistry.putAnnotation.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ObjectEncoder3 implements Mapper3 {
    public static final ObjectEncoder3 INSTANCE;

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The object and the context are cast to the message and writer types, so other types fail
        // with ClassCastException.
        EncodableMessage message = (EncodableMessage) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) context;
        throw null;
    }

    static {
        CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        INSTANCE = new ObjectEncoder3();
        Annotation annotation = new ProtobufTag(1, cardSizeMode);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        ProtobufTag secondTag = new ProtobufTag(2, cardSizeMode);
        HashMap hashMap2 = new HashMap();
        EncoderRegistry.putAnnotation(secondTag, hashMap2, secondTag, hashMap2);
    }
}
