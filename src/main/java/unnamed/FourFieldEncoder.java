/*
 * Exposes a shared encoder instance. Loading the class builds four nested single-entry maps keyed
 * by the ProtoMessage5 class, wrapping Encoder(1) and then indexes 2, 3 and 4 in turn, and passes
 * the result to StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class FourFieldEncoder implements Mapper3 {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        throw null;
    }
}
