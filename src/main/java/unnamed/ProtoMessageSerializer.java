/*
 * Mapper3 implementation exposed as one shared instance, written for ProtoRecord values and
 * ProtoWriter2 targets. Loading the class runs a static block that builds a three-level nested map
 * keyed by ProtoMessage5.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageSerializer implements Mapper3 {

    public static final ProtoMessageSerializer instance = new ProtoMessageSerializer();

    static {
        // The innermost map binds ProtoMessage5 to Encoder(1); each outer level wraps the inner
        // map with PassThroughMapper.newIndexed, using 2 and then 3, and
        // StateNames.copyUnmodifiable receives the outermost.
        StateNames.copyUnmodifiable(
                PathExtractor.singletonMap(
                        ProtoMessage5.class,
                        PassThroughMapper.newIndexed(
                                PathExtractor.singletonMap(
                                        ProtoMessage5.class,
                                        PassThroughMapper.newIndexed(
                                                PathExtractor.singletonMap(
                                                        ProtoMessage5.class,
                                                        new Encoder(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }

    @Override
    public void writeTo(Object data, Object target) throws IOException {
        // Casts throw ClassCastException for any other data or target type.
        final ProtoRecord sample = (ProtoRecord) data;
        final ProtoWriter2 writer = (ProtoWriter2) target;
        throw null;
    }
}
