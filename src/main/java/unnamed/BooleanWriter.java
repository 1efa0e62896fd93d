/*
 * Shared TypedResultCallback that writes a Boolean through JsonValueWriter.value; both arguments
 * are cast, so other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class BooleanWriter implements TypedResultCallback {
    public static final BooleanWriter INSTANCE = new BooleanWriter();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Boolean value = (Boolean) obj;
        JsonValueWriter jsonValueWriter = (JsonValueWriter) obj2;
        ObjectEncoderConfig.DateEncoder dateEncoder = ObjectEncoderConfig.DATE_ENCODER;
        jsonValueWriter.value(value);
    }
}
