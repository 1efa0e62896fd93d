/*
 * Singleton Mapper3 for NestedEncodableRecord values; class initialization builds a seven-level
 * nested map keyed by ProtoMessage5.class and hands it to StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class NestedClassRegistrar implements Mapper3 {
    public static final NestedClassRegistrar INSTANCE = new NestedClassRegistrar();

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        // Arguments of other types fail these casts with ClassCastException.
        NestedEncodableRecord record = (NestedEncodableRecord) obj;
        ProtoWriter2 protoWriter = (ProtoWriter2) obj2;
        throw null;
    }

    static {
        // Encoder(1) sits innermost, wrapped by newIndexed with indices 2 through 7, one per
        // level.
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
