/*
 * Singleton encoder from event messages to a protocol writer; its static block builds a field-tag
 * mapping with tag values 1 and 2 when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class EventMessageEncoder implements Mapper3 {
    public static final EventMessageEncoder INSTANCE = new EventMessageEncoder();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(FieldTag.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(tagClass, new Encoder(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EventMessage message = (EventMessage) obj;
        ProtoWriter2 protoWriter = (ProtoWriter2) obj2;
        throw null;
    }
}
