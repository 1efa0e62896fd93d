/*
 * Encodes a CardKey by writing its holder field under one field descriptor named "format". That
 * descriptor is built once, when the class loads, from a FieldTag annotation with the value 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class FormatEncoder implements ValueEncoder {
    public static final FormatEncoder INSTANCE = new FormatEncoder();

    public static final FieldSpec formatDescriptor;

    static {
        HashMap map = AnnotationMaps.of(FieldTag.class, new FieldTagImpl(1));
        formatDescriptor = new FieldSpec("format", PropertyMaps.wrap(map), null);
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        // The casts throw ClassCastException unless the arguments are a CardKey and an
        // EncoderContext.
        CardKey globalMetrics = (CardKey) obj;
        ((EncoderContext) context).writeObject(formatDescriptor, globalMetrics.holder);
    }
}
