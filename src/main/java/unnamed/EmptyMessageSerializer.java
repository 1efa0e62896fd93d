/*
 * Singleton encoder for EncodedMessage values. When the class loads, its static block pairs
 * MessageData.class with a new Encoder through SingletonMaps.of and passes the result to
 * StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class EmptyMessageSerializer implements Mapper3 {
    public static final EmptyMessageSerializer INSTANCE = new EmptyMessageSerializer();

    static {
        StateNames.copyUnmodifiable(SingletonMaps.of(MessageData.class, new Encoder(1)));
    }

    @Override
    public final void encode(Object message, Object writer) throws IOException {
        EncodedMessage encodedMessage = (EncodedMessage) message;
        ProtoWriter2 writer2 = (ProtoWriter2) writer;
        throw null;
    }
}
