/*
 * Singleton Mapper3 for ProtoMessage values. Its static block nests five singleton maps keyed by
 * ProtoMessage5.class around an Encoder(1), indexed 2 through 5 outward, and passes the result to
 * StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class ProtoWriter implements Mapper3 {

    public static final ProtoWriter INSTANCE = new ProtoWriter();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class,
                PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
                        PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
                                PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
                                        PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
                                                new Encoder(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        // The casts fix the expected types; any other value or writer type throws
        // ClassCastException.
        ProtoMessage message = (ProtoMessage) value;
        ProtoWriter2 writer2 = (ProtoWriter2) writer;
        throw null;
    }
}
