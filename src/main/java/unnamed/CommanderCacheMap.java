/*
 * Zero-argument function whose invoke returns a new empty HashMap; CommanderRegistry hands
 * INSTANCE to LazyKt.lazy to create the commander cache.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommanderCacheMap extends Lambda implements Function0 {
    public static final CommanderCacheMap INSTANCE =
            new CommanderCacheMap();

    public CommanderCacheMap() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HashMap();
    }
}
