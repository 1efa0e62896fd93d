/*
 * Caches the first value a delegate provider returns and hands it out on every later get, using
 * double-checked locking on volatile fields. The delegate is dropped after the first call, and
 * wrapProvider returns an existing ScopedProvider as is instead of wrapping it twice.
 */
package unnamed;

public final class ScopedProvider<T> implements ValueProvider2<T> {
    /**
     * Sentinel meaning no value yet, so a null result can still be cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile ValueProvider2<T> delegate;

    public ScopedProvider(ValueProvider2<T> valueProvider2) {
        this.delegate = valueProvider2;
    }

    public static <P extends ValueProvider2<T>, T> ValueProvider2<T> wrapProvider(P p) {
        if (p instanceof ScopedProvider) {
            return p;
        }
        return new ScopedProvider<>(p);
    }

    public static Object checkRecursiveResult(Object obj, Object obj2) {
        if (obj != UNINITIALIZED && obj != obj2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + obj2 + ". This is likely due to a circular dependency.");
        }
        return obj2;
    }

    @Override // unnamed.ValueProvider2
    public final T get() {
        Object objCreate = this.instance;
        Object obj2 = UNINITIALIZED;
        if (objCreate == obj2) {
            synchronized (this) {
                objCreate = this.instance;
                if (objCreate == obj2) {
                    objCreate = this.delegate.get();
                    // If the delegate's get re-entered this provider on the same thread and stored
                    // a different value, this throws; the same object is accepted.
                    checkRecursiveResult(this.instance, objCreate);
                    this.instance = objCreate;
                    this.delegate = null;
                }
            }
        }
        return (T) objCreate;
    }
}
