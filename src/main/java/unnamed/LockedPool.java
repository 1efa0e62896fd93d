/*
 * Makes an androidx SimplePool usable across threads by running each acquire and release under one
 * private lock.
 */
package unnamed;

import androidx.core.util.Pools;

/**
 * Object pool whose acquire and release calls are guarded by a lock.
 */
public final class LockedPool<T> extends Pools.SimplePool<T> {
    public final Object lock;

    public LockedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final boolean release(T element) {
        boolean release;
        synchronized (this.lock) {
            // Returns false when the pool is full; SimplePool throws IllegalStateException if the
            // element is already pooled, and acquire gives null when it is empty.
            release = super.release(element);
        }
        return release;
    }

    @Override
    public final T acquire() {
        T t;
        synchronized (this.lock) {
            t = (T) super.acquire();
        }
        return t;
    }
}
