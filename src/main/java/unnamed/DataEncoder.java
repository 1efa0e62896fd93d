/*
 * Singleton Mapper3 whose class initializer registers, with EncoderRegistry, an AnnotationImpl
 * built from 1 and CardSizeMode.DEFAULT together with a new empty HashMap; encode casts its
 * arguments to EncodingTarget and ProtoWriter2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DataEncoder implements Mapper3 {
    public static final DataEncoder INSTANCE = new DataEncoder();

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        AnnotationImpl annotation = new AnnotationImpl(1, mode);
        HashMap map = new HashMap<>();
        EncoderRegistry.register(annotation, map, annotation, map);
    }

    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        EncodingTarget value = (EncodingTarget) obj;
        ProtoWriter2 writer = (ProtoWriter2) encoder;
        throw null;
    }
}
