/*
 * Singleton Mapper3 for EncodableRecord values, whose class initialization builds a four-level
 * nested map keyed by ProtoMessage5.class.
 */
package unnamed;

import java.io.IOException;

public final class ClassRegistrar implements Mapper3 {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        // The innermost Encoder(1) is wrapped by PassThroughMapper.newIndexed with index 2, then
        // 3, then 4.
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        EncodableRecord record = (EncodableRecord) obj;
        ProtoWriter2 protoWriter = (ProtoWriter2) obj2;
        throw null;
    }
}
