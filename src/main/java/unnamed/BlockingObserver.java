/*
 * Turns an asynchronous single result, error or completion into a blocking call. Each of the three
 * callbacks counts the one-count latch down, and blockingGet waits for that.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.SingleObserver;

public final class BlockingObserver<T> extends CountDownLatch implements SingleObserver<T>, CompletableObserver, ResultObserver<T> {
    public Throwable error;
    public T value;
    public Disposable upstream;
    public volatile boolean cancelled;

    public BlockingObserver() {
        super(1);
    }

    /**
     * Returns the stored value, or null after onComplete; a stored error is rethrown instead. An
     * interrupt while waiting sets cancelled and disposes upstream before rethrowing.
     */
    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                this.cancelled = true;
                Disposable disposable = this.upstream;
                if (disposable != null) {
                    disposable.dispose();
                }
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable th = this.error;
        if (th != null) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
        return this.value;
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        countDown();
    }

    /**
     * If blockingGet was interrupted before the subscription arrived, cancelled is already set and
     * the new disposable is disposed at once.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        if (this.cancelled) {
            disposable.dispose();
        }
    }

    @Override
    public final void onSuccess(T t) {
        this.value = t;
        countDown();
    }
}
