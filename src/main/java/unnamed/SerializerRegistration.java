/*
 * Singleton whose static initializer builds a one-entry map from ProtoMessage5 to an Encoder
 * created with 1 and hands it to StateNames.copyUnmodifiable; nothing from that call is stored.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class SerializerRegistration implements Mapper3 {
    public static final SerializerRegistration INSTANCE = new SerializerRegistration();

    static {
        Encoder encoder = new Encoder(1);
        Map map = PathExtractor.singletonMap(ProtoMessage5.class, encoder);
        StateNames.copyUnmodifiable(map);
    }

    @Override // unnamed.Mapper3
    public final void encode(Object obj, Object obj2) throws IOException {
        WriterContext writerContext = (WriterContext) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
