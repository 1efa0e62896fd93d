/*
 * Singleton adapter; loading the class also passes a four-level chain of singleton maps keyed by
 * ProtoMessage5, indexed 1 to 4 from the innermost out, through StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class EmptyTypeAdapter implements Mapper3 {
    public static final EmptyTypeAdapter INSTANCE;

    static
    {
        INSTANCE = new EmptyTypeAdapter();
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // Both arguments are cast first, so a wrongly typed value or writer fails with
        // ClassCastException before reaching the throw.
        EncodableMessage message = (EncodableMessage) value;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) writer;
        // encoding always fails with a NullPointerException
        throw null;
    }
}
