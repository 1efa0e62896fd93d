package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Receives the outcome of a deferred computation that produces no value: completion or an error.
 */
public interface CompletableObserver {
    /**
     * Provides the observer with the new {@link Disposable} instance.
     *
     * @param d the disposable instance
     */
    public abstract void onSubscribe(Disposable d);

    /**
     * Called once if the deferred computation completes normally.
     */
    public abstract void onComplete();

    /**
     * Called once if the deferred computation {@code 'throws'} an exception.
     * @param e the exception, not null.
     */
    public abstract void onError(Throwable e);
}
