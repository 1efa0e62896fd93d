/*
 * Supplies the static EventStoreModule.config through ValueProvider2 and fails with a
 * NullPointerException when it is unset. Holder.INSTANCE is one shared provider.
 */
package unnamed;

import java.util.Objects;

public final class EmProvider implements ValueProvider2 {
    @Override
    public final Object get() {
        EventStoreConfig config = EventStoreModule.config;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }

    public static final class Holder {
        public static final EmProvider INSTANCE = new EmProvider();
    }
}
