/*
 * Singleton Mapper3 meant to write a ProtoRecord into a ProtoWriter2. Its static initializer
 * builds a nested single-entry map keyed by ProtoField.class.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRecordEncoder implements Mapper3 {
    public static final ProtoRecordEncoder INSTANCE = new ProtoRecordEncoder();

    static {
        Class<ProtoField> fieldType = ProtoField.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoField.class, PropertyHelper.withIndex(PathExtractor.singletonMap(fieldType, new NopHistoryRewriter(1)), 2)));
    }

    @Override // unnamed.Mapper3
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException when the arguments are not a ProtoRecord and a
        // ProtoWriter2.
        ProtoRecord protoRecord = (ProtoRecord) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
