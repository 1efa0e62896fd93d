/*
 * Computes a value on the first getValue call and returns the stored result afterwards. A shared
 * sentinel marks the state where nothing has been computed yet. No locking guards the check and
 * the store.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazy<T> implements ValueHolder3<T>, Serializable {

    public Function0<? extends T> initializer;
    public Object value;

    public UnsafeLazy(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = BitmapUtils2.UNINITIALIZED;
    }

    @Override
    public final T getValue() {
        if (this.value == BitmapUtils2.UNINITIALIZED) {
            Function0<? extends T> function0 = this.initializer;
            Intrinsics.checkNotNull(function0);
            this.value = function0.invoke();
            // Dropping the initializer releases whatever it captured; the sentinel check keeps it
            // from being needed again.
            this.initializer = null;
        }
        return (T) this.value;
    }

    public final boolean isInitialized() {
        return this.value != BitmapUtils2.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serialization writes an already-initialized holder of the value, computing the value first
     * if needed, so the initializer is never serialized.
     */
    private final Object writeReplace() {
        return new InitializedLazyValue<>(getValue());
    }
}
