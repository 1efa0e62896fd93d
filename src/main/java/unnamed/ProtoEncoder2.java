/*
 * Singleton Mapper3 whose encode takes a ProtoPayload and a ProtoWriter2. Loading the class runs a
 * static block that wraps an Encoder(1) in maps keyed by the ProtoMessage5 class and passes them
 * to StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder2 implements Mapper3 {
    public static final ProtoEncoder2 INSTANCE = new ProtoEncoder2();

    static {
        Class<ProtoMessage5> cls = ProtoMessage5.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(cls, new Encoder(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoPayload payload = (ProtoPayload) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
