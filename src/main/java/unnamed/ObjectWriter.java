/*
 * Singleton Encoder. Its static block registers with ModuleRegistry a nested chain of indexed
 * annotation wrappers keyed by UserData, with indices 1, 2 and 3 from the innermost level outward.
 */
package unnamed;

import java.io.IOException;

public final class ObjectWriter implements Encoder {
    public static final ObjectWriter INSTANCE = new ObjectWriter();

    static {
        ModuleRegistry.register(MapFactory.singletonMap(UserData.class, AnnotationWrapper.newIndexed(MapFactory.singletonMap(UserData.class, AnnotationWrapper.newIndexed(MapFactory.singletonMap(UserData.class, new FieldValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        Message message2 = (Message) message;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
