/*
 * Exposes a shared Mapper3 for OutgoingMessage and, when the class is initialized, registers a
 * nested mapping with StateNames.
 */
package unnamed;

import java.io.IOException;

public final class ObjectWriter2 implements Mapper3<OutgoingMessage> {
    public static final ObjectWriter2 INSTANCE = new ObjectWriter2();

    static {
        // The innermost ProtoMessage5 map wraps new cm9(1), and each outer level appends the next
        // index from 2 through 5 before wrapping again.
        StateNames.register(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.append(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.append(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.append(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.append(PathExtractor.singletonMap(ProtoMessage5.class, new cm9(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(OutgoingMessage message, ProtoWriter2 writer) throws IOException {
        throw null;
    }
}
