/*
 * Shared encoder for an EncodedMessage into a ProtoWriter2; its static block builds a nested
 * ProtoMessage5 mapping through PassThroughMapper.newIndexed with indices 3 and 2 around an
 * Encoder6 built with 1, then wraps it with MapUtils.
 */
package unnamed;

import java.io.IOException;

public final class ProtobufEncoder4 implements Mapper3 {

    public static final ProtobufEncoder4 INSTANCE = new ProtobufEncoder4();

    static {
        Class<ProtoMessage5> cls = ProtoMessage5.class;
        Class<ProtoMessage5> cls2 = ProtoMessage5.class;
        MapUtils.wrap(SingleMaps.of(ProtoMessage5.class, PassThroughMapper.newIndexed(SingleMaps.of(cls2, PassThroughMapper.newIndexed(SingleMaps.of(cls, new Encoder6(1)), 2)), 3)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
