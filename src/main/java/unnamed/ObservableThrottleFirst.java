/*
 * Passes through the first item of each burst and drops later items until a timeout has elapsed
 * since that item. subscribeActual subscribes a ThrottleFirstObserver, wrapped around the
 * downstream, to the source. That observer emits an item only while its throttled flag is clear,
 * sets the flag, and schedules itself on a worker so that run clears the flag after the timeout.
 * Terminal events are delivered once and dispose the worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Scheduler;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableThrottleFirst<T> extends WrappedSource<T> {
    public final long timeout;
        public final Scheduler scheduler;
        public final TimeUnit unit;

    public ObservableThrottleFirst(ObservableSource<T> source, long j, TimeUnit timeUnit, Scheduler scheduler) {
        super(source);
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new ThrottleFirstObserver(new SerializedObserver(observer), this.timeout, this.unit, this.scheduler.createWorker()));
    }

    /**
     * The AtomicReference value is the currently scheduled timer. The upstream subscription is
     * kept separately in upstream.
     */
    public static final class ThrottleFirstObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = 786994795061867455L;
        public final Observer<? super T> downstream;
        public boolean done;
        /**
         * volatile because run clears it on the worker's thread while onNext reads it on the
         * emitting thread.
         */
        public volatile boolean throttled;
        public final long timeout;
        public final TimeUnit unit;
        public Disposable upstream;
        public final Scheduler.Worker worker;

        public ThrottleFirstObserver(Observer<? super T> observer, long j, TimeUnit timeUnit, Scheduler.Worker worker) {
            this.downstream = observer;
            this.timeout = j;
            this.unit = timeUnit;
            this.worker = worker;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            // Example with a 100 ms timeout: of items at 0, 50 and 120 ms, those at 0 and 120 are
            // emitted, since the flag set at 0 is cleared at 100.
            if (!this.throttled && !this.done) {
                this.throttled = true;
                this.downstream.onNext(t);
                // Any timer still pending is disposed and replaced by a new one, so the flag
                // clears one timeout after this item.
                Disposable disposable = (Disposable) get();
                if (disposable != null) {
                    disposable.dispose();
                }
                DisposableHelper.replace(this, this.worker.schedule(this, this.timeout, this.unit));
            }
        }

        @Override
        public final void onError(Throwable th) {
            // A second terminal event goes to the global RxJava error handler instead of
            // downstream.
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
            this.worker.dispose();
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        @Override
        public final void dispose() {
            // Disposal stops both upstream and the worker, while isDisposed reports only the
            // worker's state.
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.worker.isDisposed();
        }

        @Override
        public final void run() {
            this.throttled = false;
        }
    }
}
