/*
 * Wraps an upstream source for a downstream Observer and can also stand in as the queue that the
 * downstream polls once operator fusion is set up. onSubscribe checks and stores the upstream
 * Disposable, keeps it as the queue when it is also a QueueDisposable, and then hands this object
 * downstream. dispose and isDisposed forward to that upstream, while isEmpty and clear forward to
 * the stored queue. The done flag lets only the first terminal event through. Subclasses call fail
 * when their own logic throws, and requestUpstreamFusion to pass a fusion request on.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.Observer;

public abstract class BaseFuseableObserver<T, R> implements Observer<T>, QueueDisposable<R> {
    public final Observer<? super R> downstream;
    /**
     * Stays 0 unless requestUpstreamFusion gets a non-zero answer from the upstream queue.
     */
    public int fusionMode;
    public boolean done;

    /**
     * Set only when the upstream Disposable is also a QueueDisposable and null otherwise, so
     * isEmpty and clear assume the upstream offered fusion.
     */
    public QueueDisposable<T> queue;

    public Disposable upstream;

    public BaseFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // On a second call, validate rejects the new Disposable while one is already stored, so
        // upstream and queue are assigned at most once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                this.queue = (QueueDisposable<T>) d;
            }
            // The downstream gets this object rather than the upstream, so its dispose and fusion
            // calls pass through here.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination can't go downstream again, so it goes to the global
        // RxJavaPlugins handler instead.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    /**
     * t goes to AppUtils2.rethrowFatal first, and upstream is disposed before onError so the
     * source stops while the error is being delivered.
     */
    public final void fail(Throwable t) {
        AppUtils2.rethrowFatal(t);
        upstream.dispose();
        onError(t);
    }

    public final int requestUpstreamFusion(int mode) {
        QueueDisposable<T> qs = queue;
        // the upstream queue is only fused when the boundary flag (4) is not set
        if (qs != null && (mode & 4) == 0) {
            // A non-zero answer is stored as fusionMode; 0 means the upstream declined, and the
            // mode is left as it was.
            int m = qs.requestFusion(mode);
            if (m != 0) {
                this.fusionMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public final boolean offer(R value) {
        // Consumers of this queue may only poll it; items reach it only through the upstream.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R value, R value2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
