/*
 * Zero-argument function that creates a new MmkvUuidStore; HosUuidManager's lazy value calls it
 * once to make its SDK store.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreFactory extends Lambda implements Function0 {
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MmkvUuidStore();
    }
}
