/*
 * Singleton Mapper3 for NonComparable values with a ProtoWriter2 context. Its class initializer
 * nests PathExtractor.singletonMap calls keyed by ProtoMessage5 around an Encoder(1), with
 * PassThroughMapper.newIndexed indices 2 to 6, and passes the result to
 * StateNames.copyUnmodifiable without keeping it. serialize casts both arguments, so other types
 * fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ModelSerializerExt implements Mapper3 {
    public static final ModelSerializerExt instance = new ModelSerializerExt();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void serialize(Object obj, Object context) throws IOException {
        NonComparable message = (NonComparable) obj;
        ProtoWriter2 writer = (ProtoWriter2) context;
        throw null;
    }
}
