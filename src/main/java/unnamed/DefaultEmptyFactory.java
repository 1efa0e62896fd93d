/*
 * A stateless no-argument factory whose shared instance returns the shared
 * RecentGameTouchListener; the games adapter uses it to create its touch listener lazily.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultEmptyFactory extends Lambda implements Function0 {
    public static final DefaultEmptyFactory INSTANCE = new DefaultEmptyFactory();

    public DefaultEmptyFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return RecentGameTouchListener.INSTANCE;
    }
}
