/*
 * Builder that maps classes to encoders. Registering a class replaces any earlier encoder for it
 * and removes that class from instanceCache.
 */
package unnamed;

import java.util.HashMap;

public final class TypeRegistry implements EncoderBuilder {
    public final HashMap encoders = new HashMap<>();
    public final HashMap instanceCache = new HashMap<>();
    public static final int DEFAULT_FLAGS = 0;
    public final DefaultEncoder fallbackEncoder = DefaultEncoder.INSTANCE;

    @Override
    public final EncoderBuilder register(Class clazz, Mapper3 encoder) {
        encoders.put(clazz, encoder);
        instanceCache.remove(clazz);
        // Returns this so registrations can be chained.
        return this;
    }

    public TypeRegistry() {
        super();
    }
}
