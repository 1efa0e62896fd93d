/*
 * Makes a new UuidHolder each time it runs. UuidHolder2 calls it through a Lazy, so each holder
 * gets one store.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UuidStoreFactory extends Lambda implements Function0 {
    public static final UuidStoreFactory INSTANCE = new UuidStoreFactory();

    public UuidStoreFactory() {
        super(0);
    }

    @Override
    public final UuidHolder invoke() {
        return new UuidHolder();
    }
}
