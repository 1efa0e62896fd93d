/*
 * Holds a DeserializationContext and a ResourceDecoder together with a map from ClassId to
 * MemberScope. The map starts empty, and this class never fills it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final DeserializationContext loader;
    public final ResourceDecoder decoder;
    public final ConcurrentHashMap<ClassId, MemberScope> cache;

    public CacheHolder(DeserializationContext loader, ResourceDecoder decoder) {
        this.loader = loader;
        this.decoder = decoder;
        // ConcurrentHashMap allows concurrent reads and writes but rejects null keys and values.
        this.cache = new ConcurrentHashMap<>();
    }
}
