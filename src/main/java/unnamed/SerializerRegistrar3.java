/*
 * On class load, passes to StateNames.copyUnmodifiable a nested one-entry map keyed by
 * ProtoMessage5. FieldTag 1 is wrapped by PassThroughMapper.newIndexed with 2, then again with 3.
 * encode casts its value to EncodedRecord and its writer to ProtoWriter2.
 */
package unnamed;

import java.io.IOException;

public final class SerializerRegistrar3 implements Mapper3 {
    public static final SerializerRegistrar3 INSTANCE = new SerializerRegistrar3();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        EncodedRecord record = (EncodedRecord) value;
        ProtoWriter2 protoWriter = (ProtoWriter2) writer;
        throw null;
    }
}
