/*
 * Provides one shared Mapper3 instance whose static initializer builds a nested singleton-map
 * structure keyed by ProtoMessage5 and passes it to StateNames.copyUnmodifiable. encode casts its
 * arguments to Payload and ProtoWriter2, so other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class EmptyObjectWriter implements Mapper3 {
    public static final EmptyObjectWriter INSTANCE = new EmptyObjectWriter();

    static {
        Class<ProtoMessage5> type = ProtoMessage5.class;
        Class<ProtoMessage5> nestedType = ProtoMessage5.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class,
                PassThroughMapper.newIndexed(PathExtractor.singletonMap(nestedType,
                        PassThroughMapper.newIndexed(PathExtractor.singletonMap(type, new Encoder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        Payload payload = (Payload) obj;
        ProtoWriter2 writer = (ProtoWriter2) context;
        throw null;
    }
}
