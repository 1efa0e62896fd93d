/*
 * Lazy holder that runs its initializer on the first getValue call and caches the result.
 * LauncherCardHelper.INSTANCE is the marker for a value that isn't set yet.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InitOnceLazy<T> implements ValueHolder3<T>, Serializable {
    public Object value = LauncherCardHelper.INSTANCE;
    public Function0<? extends T> initializer;

    public InitOnceLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public final T getValue() {
        // The initializer is cleared after it runs so whatever it captured can be collected;
        // nothing here locks, so calls from two threads at once may both run it.
        if (value == LauncherCardHelper.INSTANCE) {
            Function0<? extends T> function = initializer;
            Intrinsics.checkNotNull(function);
            this.value = function.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    public final boolean isInitialized() {
        return value != LauncherCardHelper.INSTANCE;
    }

    @Override
    public final String toString() {
        // isInitialized is checked first so that toString never starts the initialization.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
