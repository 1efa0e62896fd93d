/*
 * On class load, passes to StateNames.copyUnmodifiable a one-entry map from ProtoMessage5 to
 * FieldTag 1. encode casts its value to EncodedEntry and its writer to ProtoWriter2.
 */
package unnamed;

import java.io.IOException;

public final class EmptySerializer implements Mapper3 {
    public static final EmptySerializer INSTANCE = new EmptySerializer();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        EncodedEntry entry = (EncodedEntry) value;
        ProtoWriter2 protoWriter = (ProtoWriter2) writer;
        throw null;
    }
}
