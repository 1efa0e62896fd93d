/*
 * Singleton Mapper3 whose encode casts its value to StubHolder and its writer to ProtoWriter2.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder6 implements Mapper3 {
    public static final MessageEncoder6 INSTANCE = new MessageEncoder6();

    static {
        // Builds four nested single-entry maps keyed by ProtoMessage5.class. Encoder(1) sits
        // innermost, wrapped in turn by PassThroughMapper.newIndexed with 2, then 3, then 4. The
        // outermost map goes once to StateNames.copyUnmodifiable when the class loads.
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        StubHolder stubHolder = (StubHolder) value;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) writer;
        throw null;
    }
}
