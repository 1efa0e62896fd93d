/*
 * Singleton Mapper3 whose encode casts its two arguments to EncodedMessage and ProtoWriter2. Its
 * static initializer nests four singletonMap entries keyed by ProtoMessage5.class around an
 * Encoder(1), indexed 2, 3 and 4 outward, and passes them to StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class ModelEncoder2 implements Mapper3 {
    public static final ModelEncoder2 INSTANCE = new ModelEncoder2();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage encodedMessage = (EncodedMessage) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
