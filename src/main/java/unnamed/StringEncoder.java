/*
 * Singleton callback that encodes a value by casting it to String and adding it to the output,
 * which must be a JsonValueWriter.
 */
package unnamed;

import java.io.IOException;

public final class StringEncoder implements TypedResultCallback {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override
    public final void encode(final Object value, final Object output) throws IOException {
        ObjectEncoderConfig.DateEncoder dateEncoder = ObjectEncoderConfig.DATE_ENCODER;
        ((JsonValueWriter) output).add((String) value);
    }
}
