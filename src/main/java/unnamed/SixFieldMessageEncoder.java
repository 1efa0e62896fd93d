/*
 * Singleton encoder registered for a six-field message type. Loading the class builds a chain of
 * indexed descriptors in its static initializer.
 */
package unnamed;

import java.io.IOException;

public final class SixFieldMessageEncoder implements Mapper3 {
    public static final SixFieldMessageEncoder INSTANCE = new SixFieldMessageEncoder();

    @Override
    public final void encode(Object message, Object writer) throws IOException {
        SixFieldMessage message2 = (SixFieldMessage) message;
        ProtoWriter2 writer2 = (ProtoWriter2) writer;
        throw null;
    }

    // Builds the field descriptor table; the result is not kept.
    static {
        // The nesting runs inside out: the innermost Encoder(1) entry is wrapped in turn with
        // indices 2 through 6, each step under the same message class.
        StateNames.copyUnmodifiable(PathExtractor.entry(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.entry(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.entry(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.entry(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.entry(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.entry(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
