/*
 * Singleton Mapper3 for MessageRecord values and ProtoWriter2 writers. Its class initializer
 * passes a one-entry map keyed by ProtoMessage5.class to StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoder implements Mapper3 {
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        MessageRecord record = (MessageRecord) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)));
    }
}
