/*
 * Singleton Mapper3 encoder. Its encode method casts its arguments to ProtoMessage and
 * EncoderContext, so an argument of the wrong type throws ClassCastException first.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder10 implements Mapper3 {
    public static final ProtoEncoder10 INSTANCE = new ProtoEncoder10();

    static {
        PropertyMaps.from(PropertyEntries.entry(ProtoField.class, new ProtoFieldImpl(1)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ProtoMessage protoMessage = (ProtoMessage) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        // Fails with a NullPointerException once the argument types are checked.
        throw null;
    }
}
