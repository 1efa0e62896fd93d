package unnamed;

import java.io.IOException;

/**
 * Singleton mapper with a three-level ProtoMessage5 encoder chain.
 */
public final class ThreeFieldEncoder implements Mapper3 {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    static {
        // Nesting starts at the innermost Encoder(1) and wraps outward with indices 2, then 3.
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object message, Object context) throws IOException {
        throw null;
    }
}
