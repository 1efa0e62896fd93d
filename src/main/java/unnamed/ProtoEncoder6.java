/*
 * A singleton Mapper3 whose encode takes a ProtoMessage6 and a ProtoWriter2. Loading the class
 * runs the static block, which wraps single-entry maps keyed on ProtoMessage5.class in nested
 * PassThroughMapper.newIndexed calls and passes the outermost map to StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder6 implements Mapper3 {
    public static final ProtoEncoder6 INSTANCE = new ProtoEncoder6();

    static {
        Class<ProtoMessage5> messageClass = ProtoMessage5.class;
        Class<ProtoMessage5> messageClassCopy = ProtoMessage5.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(messageClassCopy, PassThroughMapper.newIndexed(PathExtractor.singletonMap(messageClass, new Encoder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoMessage6 protoMessage6 = (ProtoMessage6) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
