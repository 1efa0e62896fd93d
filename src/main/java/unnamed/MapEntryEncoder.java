/*
 * Shared, stateless encoder that writes a Map.Entry into a ProtoWriter2 context as two fields, key
 * first and then value, using the descriptors held in MapEntryFields.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Mapper3 {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException for any other context or value type.
        ProtoWriter2 protoEncoderContext = (ProtoWriter2) context;
        Map.Entry mapEntry = (Map.Entry) value;
        protoEncoderContext.writeObject(MapEntryFields.keyDescriptor, mapEntry.getKey());
        protoEncoderContext.writeObject(MapEntryFields.valueDescriptor, mapEntry.getValue());
    }
}
