/*
 * Singleton encoder registered for a two-field message type. Its static initializer builds an
 * indexed descriptor chain.
 */
package unnamed;

import java.io.IOException;

public final class TwoFieldMessageEncoder implements Mapper3 {
    public static final TwoFieldMessageEncoder INSTANCE = new TwoFieldMessageEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        TwoFieldMessage message = (TwoFieldMessage) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }

    // Builds the field descriptor table; the result is not kept.
    static {
        // The inner Encoder(1) entry is wrapped once with index 2, both under the same message
        // class.
        StateNames.copyUnmodifiable(PathExtractor.entry(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.entry(ProtoMessage5.class, new Encoder(1)), 2)));
    }
}
