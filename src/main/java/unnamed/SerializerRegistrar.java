/*
 * Singleton Mapper3 for ProtoPayload values written through ProtoWriter2. Its static initializer
 * nests singleton maps keyed by ProtoMessage5 three deep, the innermost holding an Encoder(1),
 * wrapped through PassThroughMapper.newIndexed with index 2 and then 3, and passes the result to
 * StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class SerializerRegistrar implements Mapper3 {
    public static final SerializerRegistrar INSTANCE;

    static {
        SerializerRegistrar mapper = new SerializerRegistrar();
        INSTANCE = mapper;
        Class<ProtoMessage5> messageClass = ProtoMessage5.class;
        Class<ProtoMessage5> messageClass2 = ProtoMessage5.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(messageClass2, PassThroughMapper.newIndexed(PathExtractor.singletonMap(messageClass, new Encoder(1)), 2)), 3)));
    }

    @Override
    public void write(Object value, Object writer) throws IOException {
        ProtoPayload payload = (ProtoPayload) value;
        ProtoWriter2 protoWriter = (ProtoWriter2) writer;
        throw null;
    }
}
