/*
 * Singleton Mapper3 for EncodableMessage values. Its static block builds a five-level nested map
 * keyed by ProtoMessage5.
 */
package unnamed;

import java.io.IOException;

public final class SchemaRegistrar2 implements Mapper3 {
    public static final SchemaRegistrar2 INSTANCE = new SchemaRegistrar2();

    static {
        Class<ProtoMessage5> innerClass = ProtoMessage5.class;
        Class<ProtoMessage5> middleClass = ProtoMessage5.class;
        Class<ProtoMessage5> upperClass = ProtoMessage5.class;
        Class<ProtoMessage5> outerClass = ProtoMessage5.class;
        // The innermost entry maps to cm9(1). Each enclosing level wraps it with newIndexed, using
        // indices 2, 3, 4 and 5 from the inside out.
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(outerClass, PassThroughMapper.newIndexed(PathExtractor.singletonMap(upperClass, PassThroughMapper.newIndexed(PathExtractor.singletonMap(middleClass, PassThroughMapper.newIndexed(PathExtractor.singletonMap(innerClass, new cm9(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        EncodableMessage message = (EncodableMessage) value;
        EncodingWriter encodingWriter = (EncodingWriter) writer;
        throw null;
    }
}
