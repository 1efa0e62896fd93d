/*
 * Encoder from EqualityStub values to a ProtoWriter2, shared through one INSTANCE. Loading the
 * class builds a nested ProtoMessage5 mapping.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder20 implements Mapper3 {
    public static final ProtoEncoder20 INSTANCE = new ProtoEncoder20();

    static {
        // Nesting runs inside out: Encoder(1) is wrapped in turn with indices 2, 3 and 4, each
        // keyed by ProtoMessage5.
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EqualityStub equalityStub = (EqualityStub) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        // Always fails with a NullPointerException
        throw null;
    }
}
