/*
 * Computes the delegate's value on the first get and returns that same value on every later call.
 */
package unnamed;

import java.util.Objects;

public final class LazySupplier implements ValueSupplier<Object> {
    public volatile Object value;
    public final ValueSupplier delegate;

    public LazySupplier(ValueSupplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Uses double-checked locking on a volatile field, so the value is stored at most once
        // even with concurrent callers. A null from the delegate throws and leaves the field
        // unset, so the next call tries again.
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Object t = this.delegate.get();
                    Objects.requireNonNull(t, "Argument must not be null");
                    this.value = t;
                }
            }
        }
        return this.value;
    }
}
