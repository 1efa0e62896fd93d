/*
 * Singleton Mapper3 for TwoFieldProtoMessage values whose class initializer wraps an Encoder(1)
 * map keyed by ProtoMessage5 once with PassThroughMapper.newIndexed at index 2 and passes the
 * result to StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class TwoFieldProtoMessageEncoder implements Mapper3 {
    public static final TwoFieldProtoMessageEncoder INSTANCE = new TwoFieldProtoMessageEncoder();

    static {
        Class<ProtoMessage5> fieldType = ProtoMessage5.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(fieldType, new Encoder(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TwoFieldProtoMessage message = (TwoFieldProtoMessage) value;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) context;
        throw null;
    }
}
