/*
 * A single shared value encoder. Its class setup builds a field descriptor with the default
 * integer encoding, passing one new map for both map arguments.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ProtobufEncoder3 implements ValueEncoder {

    public static final ProtobufEncoder3 INSTANCE = new ProtobufEncoder3();

    static {
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        ProtoFieldInfo fieldInfo = new ProtoFieldInfo(1, encoding);
        HashMap map = new HashMap<>();
        DescriptorHelper.build(fieldInfo, map, fieldInfo, map);
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both arguments are cast first, so a value that is not an EncodedRecord, or a context
        // that is not an EncoderContext, throws ClassCastException.
        EncodedRecord record = (EncodedRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
