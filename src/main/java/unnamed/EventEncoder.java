/*
 * Loading this class registers a field descriptor for ProtoMessage5 with DescriptorRegistry.
 * INSTANCE is the Mapper that callers use to encode an EventMessage into a ProtoWriter.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder implements Mapper {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        Class<ProtoMessage5> messageType = ProtoMessage5.class;

        // The descriptor is built from the inside out. Encoder(1) is wrapped by withProperty and
        // then withTag 2, and this pair repeats for tags 3 to 9. One outer withProperty ends the
        // chain, giving eight tag layers and nine property layers.
        DescriptorRegistry.register(PathExtractor.withProperty(ProtoMessage5.class,
                StateNames.withTag(PathExtractor.withProperty(messageType,
                StateNames.withTag(PathExtractor.withProperty(messageType,
                StateNames.withTag(PathExtractor.withProperty(messageType,
                StateNames.withTag(PathExtractor.withProperty(messageType,
                StateNames.withTag(PathExtractor.withProperty(messageType,
                StateNames.withTag(PathExtractor.withProperty(messageType,
                StateNames.withTag(PathExtractor.withProperty(messageType,
                StateNames.withTag(PathExtractor.withProperty(messageType, new Encoder(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        EventMessage eventMessage = (EventMessage) value;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
