/*
 * Supplies AudioFocusLogger.INSTANCE as the lazily created focus-change listener used by
 * AudioFocusHelper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FocusListenerProvider extends Lambda implements Function0 {
    public static final FocusListenerProvider INSTANCE = new FocusListenerProvider();

    public FocusListenerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AudioFocusLogger.INSTANCE;
    }
}
