/*
 * Mapper3 singleton whose encode forwards to write, which casts its arguments to ProtoRecord and
 * ProtoWriter2, so arguments of other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoWriter3 implements Mapper3 {
    public static final ProtoWriter3 INSTANCE = new ProtoWriter3();

    static {
        Class<ProtoMessage9> classA = ProtoMessage9.class;
        Class<ProtoMessage9> classC = ProtoMessage9.class;
        Class<ProtoMessage9> classB = ProtoMessage9.class;

        // Built inside out: Encoder(1) under classA, wrapped with index 2 under classB, index 3
        // under classC and index 4 under ProtoMessage9, then passed to copyUnmodifiable.
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage9.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(classC, PassThroughMapper.newIndexed(PathExtractor.singletonMap(classB, PassThroughMapper.newIndexed(PathExtractor.singletonMap(classA, new Encoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        write(obj, obj2);
    }

    public final void write(Object obj, Object obj2) throws IOException {
        ProtoRecord record = (ProtoRecord) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;

        throw null;
    }
}
