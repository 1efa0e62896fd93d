/*
 * Collects metadata values by key and removes each key that receives a value from the pending-keys
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class MetadataBuilder {
    public final ArrayList pendingKeys = new ArrayList();
    public final HashMap values = new HashMap();

    public final MetadataBuilder put(String key, Object value) {
        // A null value throws before either collection changes; a repeated key replaces the
        // earlier value.
        this.values.put(key, Objects.requireNonNull(value));
        this.pendingKeys.remove(key);
        return this;
    }

    public static MetadataBuilder putLength(MetadataBuilder metadataBuilder, long j) {
        // Stores the length as a boxed Long under the "exo_len" key.
        metadataBuilder.put("exo_len", Long.valueOf(j));
        return metadataBuilder;
    }
}
