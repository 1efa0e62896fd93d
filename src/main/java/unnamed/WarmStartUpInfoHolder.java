/*
 * Singleton that holds one lazily created WarmStartUpInfo; getState creates it on the first call
 * and returns the same object after that.
 */
package unnamed;

import kotlin.Lazy;

public final class WarmStartUpInfoHolder {
    public static final WarmStartUpInfoHolder INSTANCE = new WarmStartUpInfoHolder();

    public static final Lazy stateLazy = kotlin.LazyKt.lazy(StateInitializer.INSTANCE);

    public final WarmStartUpInfo getState() {
        return (WarmStartUpInfo) stateLazy.getValue();
    }

    /**
     * Clears the fields in place rather than replacing the object, so earlier getState callers see
     * the reset.
     */
    public final void reset() {
        getState().startTime = 0L;
        getState().endTime = 0L;
        getState().isPreviousEmptyActivity = false;
    }
}
