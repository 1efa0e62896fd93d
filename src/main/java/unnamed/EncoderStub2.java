/*
 * Singleton Mapper3. Loading the class passes a one-entry map from ProtoMessage5 to Encoder(1) to
 * StateNames.copyUnmodifiable, and encode casts both arguments and then throws a
 * NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class EncoderStub2 implements Mapper3 {
    public static final EncoderStub2 INSTANCE = new EncoderStub2();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ProtoPayload payload = (ProtoPayload) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
