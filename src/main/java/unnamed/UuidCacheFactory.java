/*
 * Zero-argument function that creates an empty TextTimestampPair; HosUuidManager's lazy value
 * calls it once to make its UUID cache.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UuidCacheFactory extends Lambda implements Function0 {
    public static final UuidCacheFactory INSTANCE = new UuidCacheFactory();

    public UuidCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TextTimestampPair();
    }
}
