/*
 * Holds one shared encoder instance, created in the static initializer before the class registers
 * its BoundingBox mapping with ModuleRegistry.
 */
package unnamed;

import java.io.IOException;

public final class CodecStub implements Encoder {
    public static final CodecStub INSTANCE;

    static {
        CodecStub encoderStub = new CodecStub();
        INSTANCE = encoderStub;
        // Built inside out: FieldValueFactory(1) sits in the innermost BoundingBox map, and each
        // PassThroughMapper layer wraps the previous map under BoundingBox with index 2, then 3,
        // then 4.
        ModuleRegistry.register(MapFactory.singletonMap(BoundingBox.class, PassThroughMapper.newIndexed(MapFactory.singletonMap(BoundingBox.class, PassThroughMapper.newIndexed(MapFactory.singletonMap(BoundingBox.class, PassThroughMapper.newIndexed(MapFactory.singletonMap(BoundingBox.class, new FieldValueFactory(1)), 2)), 3)), 4)));
    }

    // Not implemented: always throws.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage encodedMessage = (EncodedMessage) obj;
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
