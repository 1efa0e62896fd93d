/*
 * Singleton encoder for ProtoMessage values. Its static initialiser creates field-tag annotations
 * for tags 1 to 8, all with CardSizeMode.DEFAULT. Each annotation goes into its own HashMap keyed
 * by annotationType(). Only tag 8's annotation and map are handed to
 * EncoderRegistry.putAnnotation.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ProtoEncoder4 implements Mapper3 {

    public static final ProtoEncoder4 INSTANCE;

    static {
        CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        // INSTANCE is assigned before any annotation is built, so it is set even though the
        // annotation work follows.
        INSTANCE = new ProtoEncoder4();
        // Each map holds a single entry whose key is the annotation's type. A second annotation of
        // the same type put into one map would replace the first.
        FieldTagAnnotation annotation = new FieldTagAnnotation(1, cardSizeMode);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap(hashMap));
        FieldTagAnnotation annotation2 = new FieldTagAnnotation(2, cardSizeMode);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        FieldTagAnnotation annotation3 = new FieldTagAnnotation(3, cardSizeMode);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation3.annotationType(), annotation3);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        FieldTagAnnotation annotation4 = new FieldTagAnnotation(4, cardSizeMode);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(annotation4.annotationType(), annotation4);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        FieldTagAnnotation annotation5 = new FieldTagAnnotation(5, cardSizeMode);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(annotation5.annotationType(), annotation5);
        Collections.unmodifiableMap(new HashMap(hashMap5));
        FieldTagAnnotation annotation6 = new FieldTagAnnotation(6, cardSizeMode);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(annotation6.annotationType(), annotation6);
        Collections.unmodifiableMap(new HashMap(hashMap6));
        FieldTagAnnotation annotation7 = new FieldTagAnnotation(7, cardSizeMode);
        HashMap hashMap7 = new HashMap();
        hashMap7.put(annotation7.annotationType(), annotation7);
        Collections.unmodifiableMap(new HashMap(hashMap7));
        FieldTagAnnotation annotation8 = new FieldTagAnnotation(8, cardSizeMode);
        HashMap hashMap8 = new HashMap();
        // The tag-8 annotation and its map are each passed twice to putAnnotation.
        EncoderRegistry.putAnnotation(annotation8, hashMap8, annotation8, hashMap8);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException for any argument that is not a ProtoMessage or
        // ProtoWriter2.
        ProtoMessage protoMessage = (ProtoMessage) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
