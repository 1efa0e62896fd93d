package unnamed;

import java.io.IOException;

/**
 * Singleton Mapper3 whose class initializer builds a ProtoMessage5 mapping wrapped with
 * PassThroughMapper and passes it to StateNames.copyUnmodifiable.
 */
public final class NullEncoder2 implements Mapper3 {
    public static final NullEncoder2 INSTANCE = new NullEncoder2();
    @Override
    public final void write(Object value, Object encoder) throws IOException {
        EncodableMessage message = (EncodableMessage) value;
        ProtoWriter2 writer = (ProtoWriter2) encoder;
        throw null;
    }

    static {
        Class<ProtoMessage5> type = ProtoMessage5.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.wrap(PathExtractor.singletonMap(type, new Encoder(1)), 2)));
    }

}
