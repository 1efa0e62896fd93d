/*
 * Lazy wrapper that runs its initializer under the instance lock the first time get is called and
 * returns the cached result on every later call.
 */
package unnamed;

public final class LazyValue4<T> implements ValueSupplier<T> {
    public volatile ValueSupplier<T> initializer;
    public volatile Object value = LazyValue4.UNINITIALIZED;
    /**
     * A sentinel distinct from null, so a null result from the initializer is cached like any
     * other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public LazyValue4(ValueSupplier<T> initializer) {
        this.initializer = initializer;
    }

    @Override
    public final T get() {
        Object result = this.value;
        Object uninitialized = LazyValue4.UNINITIALIZED;
        // Double-checked: the volatile read avoids the lock once the value is set, and the re-read
        // inside the lock stops a second thread from running the initializer again. If the
        // initializer throws, value stays unset and the next get tries again.
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = initializer.get();
                    this.value = result;
                    // Drops the initializer once the value exists, so whatever it references can
                    // be collected.
                    this.initializer = null;
                }
            }
        }

        return (T) result;
    }
}
