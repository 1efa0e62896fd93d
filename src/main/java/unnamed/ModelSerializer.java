/*
 * Singleton Mapper3 for EncodedMessage values with a ProtoWriter2 context. Its class initializer
 * nests PathExtractor.singletonMap calls keyed by ProtoMessage5 around an Encoder(1), with
 * PassThroughMapper.newIndexed indices 2 to 5. It passes the result to StateNames.copyUnmodifiable
 * without keeping it.
 */
package unnamed;

import java.io.IOException;

public final class ModelSerializer implements Mapper3 {
    public static final ModelSerializer instance = new ModelSerializer();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void serialize(Object obj, Object context) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        ProtoWriter2 writer = (ProtoWriter2) context;
        throw null;
    }
}
