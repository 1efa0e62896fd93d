/*
 * Turns bytes into a ByteBuffer over the same array, so a change made through either one shows in
 * the other.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferConverter implements ByteArrayLoader.ByteArrayConverter {
    @Override
    public ByteBuffer decode(byte[] model) {
        return ByteBuffer.wrap(model);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }
}
