/*
 * Loading this class registers a ProtoMessage5 descriptor with DescriptorRegistry. Its chain is
 * shorter than EventEncoder's: Encoder(1) is wrapped by withProperty and then tag 2, with one
 * outer withProperty.
 */
package unnamed;

import java.io.IOException;

public final class SimpleEncoder implements Mapper {
    public static final SimpleEncoder INSTANCE = new SimpleEncoder();

    static {
        Class<ProtoMessage5> messageType = ProtoMessage5.class;

        DescriptorRegistry.register(PathExtractor.withProperty(ProtoMessage5.class, StateNames.withTag(PathExtractor.withProperty(messageType, new Encoder(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        SimpleMessage simpleMessage = (SimpleMessage) value;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
