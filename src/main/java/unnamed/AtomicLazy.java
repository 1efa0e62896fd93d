/*
 * Lazily computes a value once and publishes it with a compare-and-set on field b, so concurrent
 * readers all get the same instance. The initializer may run on several threads at once. Only the
 * first stored result is kept, and the initializer is then dropped. Serialization writes the
 * computed value in place of this wrapper.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AtomicLazy<T> implements ValueHolder3<T>, Serializable {
    public volatile Function0<? extends T> initializer;
    // Name is looked up by the field updater below.
    public volatile Object b = BitmapUtils2.UNINITIALIZED;
    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "b");

    public AtomicLazy(Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter((Function0) function0, "initializer");
        this.initializer = function0;
    }

    private final Object writeReplace() {
        return new SerializedValue(getValue());
    }

    public final boolean isInitialized() {
        return this.b != BitmapUtils2.UNINITIALIZED;
    }

    @Override
    public final T getValue() {
        Object current = this.b;
        if (current != BitmapUtils2.UNINITIALIZED) {
            return (T) current;
        }
        // A null initializer means another thread already stored the value, since the initializer
        // is cleared only after a successful swap.
        Function0<? extends T> function0 = this.initializer;
        if (function0 != null) {
            T newValue = function0.invoke();
            while (true) {
                // Retries only while b is still unset; a failed swap with b already set exits,
                // discards newValue and returns the stored value.
                if (valueUpdater.compareAndSet(this, BitmapUtils2.UNINITIALIZED, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
                // Another thread won the race; use its value.
                if (valueUpdater.get(this) != BitmapUtils2.UNINITIALIZED) {
                    break;
                }
            }
        }
        return (T) this.b;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
