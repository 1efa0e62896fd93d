/*
 * RxJava timeout operator: it mirrors the source and, if no item arrives within the timeout after
 * subscription or after the previous item, either fails downstream with a TimeoutException or,
 * when a fallback is given, switches to it. Each observer keeps an index in an AtomicLong; every
 * item increments it and arms a TimeoutTask carrying the new index, so a timer armed for an older
 * index does nothing when it fires. Long.MAX_VALUE marks the terminal state, and items, terminal
 * events and timeouts race through compareAndSet or getAndSet so exactly one outcome wins. The
 * scheduler worker runs the timers and is disposed on every terminal path.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ExceptionHelper;
import org.reactivestreams.Publisher;
import io.reactivex.Scheduler;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableTimeout<T> extends WrappedSource<T> {
    public final ObservableSource<? extends T> fallback;
    public final Scheduler scheduler;
    /**
     * The window restarts after each item, so this bounds the gap between items, not the total
     * duration.
     */
    public final long timeout;
    public final TimeUnit unit;

    /**
     * Variant without a fallback; its own AtomicLong value is the index of the latest item, or
     * Long.MAX_VALUE once finished.
     */
    public static final class TimeoutObserver<T> extends AtomicLong implements Observer<T>, Disposable, TimeoutListener {
        private static final long serialVersionUID = 3764492702657003550L;
        public final Observer<? super T> downstream;
        /**
         * Holds the currently armed timer so it can be cancelled when an item arrives.
         */
        public final DisposableReference timeoutTask = new DisposableReference();
        public final long timeout;
        public final TimeUnit unit;
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();
        public final Scheduler.Worker worker;

        public TimeoutObserver(Observer<? super T> observer, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = observer;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.set(this.upstream, disposable);
        }

        @Override
        public final void onNext(T t) {
            long j = get();
            if (j != Long.MAX_VALUE) {
                long next = 1L + j;
                // The compareAndSet fails if a timeout or terminal event claimed the index in
                // between, in which case the item is dropped instead of being delivered after an
                // error.
                if (compareAndSet(j, next)) {
                    ((Disposable) this.timeoutTask.get()).dispose();
                    this.downstream.onNext(t);
                    // Arms a new timer for the new index; after the first item the index is 1, so
                    // only a task carrying 1 can time out.
                    startTimeout(next);
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            // Only the first terminal event reaches downstream; an error arriving after the end
            // goes to RxJavaPlugins' global error handler instead.
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                DisposableHelper.dispose(this.timeoutTask);
                this.downstream.onError(th);
                this.worker.dispose();
                return;
            }
            RxJavaPlugins.onError(th);
        }

        @Override
        public final void onComplete() {
            // A completion after another terminal event or a timeout is silently dropped.
            if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                DisposableHelper.dispose(this.timeoutTask);
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        /**
         * replace swaps in the new timer without disposing the old one, which is why onNext
         * disposes the previous timer before emitting.
         */
        public final void startTimeout(long j) {
            DisposableHelper.replace(this.timeoutTask, this.worker.schedule(new TimeoutTask(j, this), this.timeout, this.unit));
        }

        @Override
        public final void onTimeout(long j) {
            // Succeeds only if the index is unchanged since this timer was armed; for example, a
            // timer armed with 0 fires after one item moved the index to 1, so compareAndSet(0,
            // ...) fails and nothing happens.
            if (compareAndSet(j, Long.MAX_VALUE)) {
                DisposableHelper.dispose(this.upstream);
                this.downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(this.timeout, this.unit)));
                this.worker.dispose();
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            this.worker.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(this.upstream.get());
        }
    }

    /**
     * Variant with a fallback; the AtomicReference it extends is the arbiter holding the
     * disposable of the fallback subscription, kept apart from the original upstream.
     */
    public static final class FallbackTimeoutObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable, TimeoutListener {
        private static final long serialVersionUID = 3764492702657003550L;
        public final Observer<? super T> downstream;
        /**
         * Set to null once used, so the fallback is subscribed at most once and the reference is
         * released.
         */
        public ObservableSource<? extends T> fallback;
        /**
         * Same index scheme as TimeoutObserver, held in a separate AtomicLong because this class
         * already extends AtomicReference.
         */
        public final AtomicLong index = new AtomicLong();
        public final long timeout;
        public final DisposableReference timeoutTask = new DisposableReference();
        public final TimeUnit unit;
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();
        public final Scheduler.Worker worker;

        public FallbackTimeoutObserver(Observer<? super T> observer, long timeout, TimeUnit timeUnit, Scheduler.Worker worker, ObservableSource<? extends T> observableSource) {
            this.downstream = observer;
            this.timeout = timeout;
            this.unit = timeUnit;
            this.worker = worker;
            this.fallback = observableSource;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.set(this.upstream, disposable);
        }

        @Override
        public final void onNext(T t) {
            long j = this.index.get();
            if (j != Long.MAX_VALUE) {
                AtomicLong index = this.index;
                long next = 1L + j;
                if (index.compareAndSet(j, next)) {
                    ((Disposable) this.timeoutTask.get()).dispose();
                    this.downstream.onNext(t);
                    startTimeout(next);
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                DisposableHelper.dispose(this.timeoutTask);
                this.downstream.onError(th);
                this.worker.dispose();
                return;
            }
            RxJavaPlugins.onError(th);
        }

        @Override
        public final void onComplete() {
            if (this.index.getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
                DisposableHelper.dispose(this.timeoutTask);
                this.downstream.onComplete();
                this.worker.dispose();
            }
        }

        public final void startTimeout(long j) {
            DisposableHelper.replace(this.timeoutTask, this.worker.schedule(new TimeoutTask(j, this), this.timeout, this.unit));
        }

        @Override
        public final void onTimeout(long j) {
            // Winning this compareAndSet stops the original source before subscribing the
            // fallback, so the two never emit downstream together.
            if (this.index.compareAndSet(j, Long.MAX_VALUE)) {
                DisposableHelper.dispose(this.upstream);
                ObservableSource observableSource = this.fallback;
                this.fallback = null;
                // The fallback's disposable is stored in this observer through DownstreamObserver,
                // letting dispose reach the fallback subscription.
                observableSource.subscribe(new DownstreamObserver<>(this.downstream, this));
                // No further timers are needed, because the fallback runs without a timeout.
                this.worker.dispose();
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            // Disposes whatever the arbiter holds, which is the fallback subscription once the
            // switch has happened.
            DisposableHelper.dispose(this);
            this.worker.dispose();
        }

        @Override
        public final boolean isDisposed() {
            // Reads the arbiter, not the original upstream; it becomes true only after dispose has
            // run.
            return DisposableHelper.isDisposed(get());
        }
    }

    /**
     * Forwards the fallback's events unchanged, with no index or timeout checks.
     */
    public static final class DownstreamObserver<T> implements Observer<T> {
        public final Observer<? super T> actual;
        public final AtomicReference<Disposable> arbiter;

        public DownstreamObserver(Observer<? super T> observer, AtomicReference<Disposable> atomicReference) {
            this.actual = observer;
            this.arbiter = atomicReference;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Hands the fallback's disposable to the parent's arbiter.
            DisposableHelper.replace(this.arbiter, disposable);
        }

        @Override
        public final void onNext(T t) {
            this.actual.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            this.actual.onError(th);
        }

        @Override
        public final void onComplete() {
            this.actual.onComplete();
        }
    }

    /**
     * Scheduled with the index that was current when it was armed, so the listener can tell
     * whether the timer is stale.
     */
    public static final class TimeoutTask implements Runnable {
        public final long index;
        public final TimeoutListener timeoutListener;

        public TimeoutTask(long j, TimeoutListener timeoutListener) {
            this.index = j;
            this.timeoutListener = timeoutListener;
        }

        @Override
        public final void run() {
            this.timeoutListener.onTimeout(this.index);
        }
    }

    public interface TimeoutListener {
        void onTimeout(long j);
    }

    /**
     * The source is a Publisher; a null fallback means a timeout ends with an error instead of
     * switching.
     */
    public ObservableTimeout(Publisher<T> publisher, long j, TimeUnit timeUnit, Scheduler scheduler2, ObservableSource<? extends T> observableSource) {
        super(publisher);
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = scheduler2;
        this.fallback = observableSource;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        Observer parent;
        // A null fallback selects the plain observer; otherwise the fallback variant is used.
        if (this.fallback == null) {
            TimeoutObserver<T> timeoutObserver = new TimeoutObserver<T>(observer2, this.timeout, this.unit, this.scheduler.createWorker());
            parent = timeoutObserver;
            // Downstream receives its Disposable and the first timer, with index 0, is armed
            // before the upstream subscription, so an early event or timeout never reaches a
            // downstream that has not been subscribed yet.
            observer2.onSubscribe(timeoutObserver);
            timeoutObserver.startTimeout(0L);
        } else {
            FallbackTimeoutObserver<T> fallbackObserver = new FallbackTimeoutObserver<T>(observer2, this.timeout, this.unit, this.scheduler.createWorker(), this.fallback);
            parent = fallbackObserver;
            observer2.onSubscribe(fallbackObserver);
            fallbackObserver.startTimeout(0L);
        }
        // A source that is already an ObservableSource is subscribed directly; any other Publisher
        // is adapted with Observable.fromPublisher.
        if (this.source instanceof ObservableSource) {
            ((ObservableSource) this.source).subscribe(parent);
        } else {
            Observable.fromPublisher((Publisher<T>) this.source).subscribe(parent);
        }
    }
}
