/*
 * Singleton Mapper3 whose encode casts its arguments to EncodableMessage and ProtoWriter2. Its
 * static block nests four single-entry maps keyed by ProtoMessage5: the innermost holds new
 * Encoder(1), and each outer level wraps the previous map with newIndexed indices 2, 3 and 4 in
 * turn.
 */
package unnamed;

import java.io.IOException;

public final class EncodableMessageEncoder implements Mapper3 {
    public static final EncodableMessageEncoder INSTANCE = new EncodableMessageEncoder();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        EncodableMessage message = (EncodableMessage) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) writer;
        throw null;
    }
}
