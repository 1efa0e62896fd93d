/*
 * Singleton Mapper3 whose static block builds nested singleton maps keyed by ProtoMessage5.class,
 * with Encoder(1) innermost and index wrappers 2 and 3 around it, and passes them to
 * StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class WriteAdapter implements Mapper3 {

    public static final WriteAdapter INSTANCE = new WriteAdapter();
    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class,
                PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
                        PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)));
    }

    @Override
    public final void write(final Object obj, final Object obj2) throws IOException {
        WriterU writerVar = (WriterU) obj;
        ProtoWriter2 protoWriter = (ProtoWriter2) obj2;
        throw null;
    }
}
