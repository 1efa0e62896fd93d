/*
 * Zero-argument function that builds a new SettingsStore per call; HosUuidManager wraps it in a
 * lazy value, so it is built once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsStoreFactory extends Lambda implements Function0 {
    public static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();

    public SettingsStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SettingsStore();
    }
}
