/*
 * Emits one value to an observer and then completes. The inherited AtomicInteger holds the state:
 * 0 means not yet emitted, 1 means emitted or cleared, and 2 means cancelled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observer;

public final class SingleValueSubscription<T> extends AtomicInteger implements TypedObservable<T> {
    private static final long serialVersionUID = -3830916580126663321L;
    public final Observer<? super T> subscriber;
    public final T value;

    public SingleValueSubscription(Observer<? super T> downstream, T value) {
        this.subscriber = downstream;
        this.value = value;
    }

    @Override
    public final int mapIndex(int mode) {
        return 1;
    }

    @Override
    public final boolean isEmpty() {
        // Reports empty as soon as the state leaves 0, whether by poll, clear, request or cancel.
        return get() != 0;
    }

    @Override
    public final T poll() {
        // A second poll returns null because the first call set the state to 1.
        if (get() == 0) {
            lazySet(1);
            return value;
        }
        return null;
    }

    @Override
    public final void clear() {
        lazySet(1);
    }

    @Override
    public final void request(long l) {
        if (!RequestValidator.isValid(l)) {
            return;
        }
        // The compare-and-set lets only one request emit, even when requests come from several
        // threads at once.
        if (compareAndSet(0, 1)) {
            Observer<? super T> subscriber = this.subscriber;
            subscriber.onNext(this.value);
            // If onNext cancels, the state becomes 2 and onComplete is skipped.
            if (get() != 2) {
                subscriber.onComplete();
            }
        }
    }

    @Override
    public final void cancel() {
        lazySet(2);
    }

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
