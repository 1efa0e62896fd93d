/*
 * Singleton Mapper3; loading the class builds an AnnotationImpl with value 1 and
 * CardSizeMode.DEFAULT and registers it through AnnotationMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class NullSerializer implements Mapper3 {
    public static final NullSerializer instance = new NullSerializer();

    static {
        CardSizeMode mode = CardSizeMode.DEFAULT;
        AnnotationImpl annotation = new AnnotationImpl(1, mode);
        HashMap map = new HashMap<>();
        // The same annotation and the same new map are passed as both pairs of arguments.
        AnnotationMaps.register(annotation, map, annotation, map);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord record = (EncodedRecord) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
