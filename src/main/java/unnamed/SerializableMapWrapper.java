/*
 * Externalizable carrier that writes a map and, on reading, rebuilds it as a read-only map.
 * readResolve then substitutes the rebuilt map for the wrapper. The stream holds a flags byte of
 * 0, the entry count, and then each key followed by its value.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SerializableMapWrapper implements Externalizable {
    private static final long serialVersionUID = 0;

    public Map<?, ?> map;

    public SerializableMapWrapper() {
        // Externalizable needs this no-argument constructor; readExternal later replaces the empty
        // map.
        this.map = EmptyMapImpl.INSTANCE;
    }

    public SerializableMapWrapper(Map<?, ?> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    /**
     * Java serialization calls readResolve after readExternal, so deserializing yields the rebuilt
     * map rather than this wrapper.
     */
    private final Object readResolve() {
        return map;
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        output.writeByte(0); // flags
        output.writeInt(map.size());
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            output.writeObject(entry.getKey());
            output.writeObject(entry.getValue());
        }
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        Intrinsics.checkNotNullParameter(input, "input");
        byte flags = input.readByte();
        // A nonzero flags byte, or a negative size such as -1, rejects the stream with
        // InvalidObjectException before any entry is read.
        if (flags != 0) {
            throw new InvalidObjectException("Unsupported flags value: " + flags);
        }
        int size = input.readInt();
        if (size < 0) {
            throw new InvalidObjectException("Illegal size value: " + size + ".");
        }
        // The builder is sized to the entry count. Each key is read before its value, mirroring
        // the order in writeExternal.
        final MutableMapBuilder mb = new MutableMapBuilder<>(size);
        for (int i = 0; i < size; ++i) {
            mb.put(input.readObject(), input.readObject());
        }
        // 构建完成后置为只读
        mb.checkIsMutable();
        mb.isReadOnly = true;
        map = mb;
    }
}
