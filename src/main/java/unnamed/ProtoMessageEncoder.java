/*
 * Singleton Mapper3 for ProtoMessage values whose class initializer builds a three-level nested
 * mapping keyed by ProtoMessage5: an Encoder(1) map wrapped by PassThroughMapper.newIndexed at
 * index 2, wrapped again at index 3, then passed to StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageEncoder implements Mapper3 {
    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    static {
        Class<ProtoMessage5> fieldType = ProtoMessage5.class;
        Class<ProtoMessage5> fieldType2 = ProtoMessage5.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(fieldType2, PassThroughMapper.newIndexed(PathExtractor.singletonMap(fieldType, new Encoder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProtoMessage protoMessage = (ProtoMessage) value;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) context;
        throw null;
    }
}
