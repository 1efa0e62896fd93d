/*
 * An RxJava observer that turns every signal into an entry on a queue the caller supplies, so a
 * consumer can read values, completion and errors from that queue in order. Items are queued as
 * they arrive, while completion and errors become NotificationLite markers. Disposing queues the
 * separate TERMINATED marker.
 */
package unnamed;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.Observer;

public final class BlockingObserver2<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    private static final long serialVersionUID = -4875965440900746268L;
    /**
     * A shared sentinel that consumers can recognise by reference.
     */
    public static final Object TERMINATED = new Object();
    public final Queue<Object> queue;

    public BlockingObserver2(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public final void dispose() {
        // DisposableHelper.dispose returns true only for the call that actually disposes, so
        // TERMINATED is queued once even if dispose is called repeatedly.
        if (DisposableHelper.dispose(this)) {
            this.queue.offer(TERMINATED);
        }
    }

    @Override
    public final void onComplete() {
        this.queue.offer(NotificationLite.COMPLETE);
    }

    @Override
    public final void onError(Throwable th) {
        this.queue.offer(new NotificationLite.ErrorNotification(th));
    }

    @Override
    public final void onNext(T t) {
        this.queue.offer(t);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The upstream Disposable is stored in this AtomicReference and can be set only once.
        DisposableHelper.setOnce(this, disposable);
    }
}
