/*
 * Singleton encoder whose static block runs once, when the class is loaded. It registers an
 * annotation built from the value 1 and the default card size mode, together with an empty map, in
 * the encoder registry.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder25 implements Mapper3 {
    public static final ProtoEncoder25 INSTANCE = new ProtoEncoder25();

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        AnnotationImpl annotation = new AnnotationImpl(1, mode);
        HashMap hashMap = new HashMap();
        EncoderRegistry.register(annotation, hashMap, annotation, hashMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableMessage message = (EncodableMessage) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
