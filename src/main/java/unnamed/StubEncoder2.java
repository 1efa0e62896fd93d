/*
 * Singleton mapper whose static initializer builds five nested PathExtractor.makeMap results for
 * ProtoMessage5. The innermost wraps TagValue(1), and each outer level wraps the one inside with
 * PassThroughMapper.of and 2, 3, 4 or 5. The result goes to StateNames.copyUnmodifiable and is
 * then discarded. encode casts its arguments and then throws.
 */
package unnamed;

import java.io.IOException;

public final class StubEncoder2 implements Mapper3 {
    public static final StubEncoder2 INSTANCE = new StubEncoder2();

    static {
        Class<ProtoMessage5> type1 = ProtoMessage5.class;
        Class<ProtoMessage5> type2 = ProtoMessage5.class;
        Class<ProtoMessage5> type3 = ProtoMessage5.class;
        Class<ProtoMessage5> type4 = ProtoMessage5.class;
        StateNames.copyUnmodifiable(PathExtractor.makeMap(ProtoMessage5.class, PassThroughMapper.of(PathExtractor.makeMap(type4, PassThroughMapper.of(PathExtractor.makeMap(type3, PassThroughMapper.of(PathExtractor.makeMap(type2, PassThroughMapper.of(PathExtractor.makeMap(type1, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    /** Encoding is not supported and always fails. */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments of the wrong type fail here with ClassCastException, before the throw.
        EventRecord record = (EventRecord) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        // Throwing a null reference raises NullPointerException.
        throw null;
    }
}
