/*
 * Merges the results of many single-value inner sources into one observable stream. The mapper
 * turns each upstream item into an inner source, and every inner source gets its own
 * InnerObserver, tracked in a composite disposable. A result goes straight downstream when no
 * other thread is emitting. Otherwise it waits in a lazily created shared queue that the drain
 * loop empties. The outer observer doubles as a work counter that serializes all downstream calls,
 * and a second counter tracks the upstream plus every unfinished inner source to decide when to
 * complete. With delayErrors false the first error cancels everything; with it true, errors are
 * collected and reported at the end.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observer;

public final class FlatMapMaybe<T, R> extends WrappedSource<R> {

    public final ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper;

    /**
     * When true, errors are held until the upstream and all inner sources finish; when false, the
     * first error ends the stream.
     */
    public final boolean delayErrors;

    public FlatMapMaybe(ObservableSource<T> source,
                        ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    /**
     * Each subscriber gets its own merging observer, so no state is shared between subscriptions.
     */
    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        ((ObservableSource) source).subscribe(new FlatMapMaybeObserver<>(observer, mapper, delayErrors));
    }

    /**
     * Its own integer value is the work-in-progress count. Only the thread that moves it from zero
     * may call downstream, and increments made meanwhile make that thread loop again.
     */
    public static final class FlatMapMaybeObserver<T, R>
            extends AtomicInteger
            implements Observer<T>, Disposable {

        private static final long serialVersionUID = 8600231336733376951L;

        public final Observer<? super R> downstream;

        public final ThrowingFunction<? super T, ? extends Subscribable<? extends R>> mapper;
        public final boolean delayErrors;

        /**
         * Holds the subscriptions of inner sources still running, so dispose and fail-fast errors
         * can cancel them together.
         */
        public final CompositeDisposable set;

        public final AtomicThrowable errors;

        /**
         * Starts at 1 for the upstream itself. Each inner source adds one and each termination
         * removes one, so zero means nothing is left that can produce values.
         */
        public final AtomicInteger active;

        /**
         * Created only when a result cannot be emitted directly; it stays null while every result
         * goes out on the fast path.
         */
        public final AtomicReference<SpscLinkedArrayQueue<R>> queue;

        public Disposable upstream;

        /**
         * Set only by dispose; the drain loop and onNext stop once it is true.
         */
        public volatile boolean done;

        public FlatMapMaybeObserver(Observer<? super R> downstream,
                                    ThrowingFunction<? super T, ? extends
                                            Subscribable<? extends R>> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.set = new CompositeDisposable();
            this.errors = new AtomicThrowable();
            this.active = new AtomicInteger(1);
            this.queue = new AtomicReference<>();
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // Accepts only the first upstream subscription; DisposableHelper.validate rejects a
            // second one.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            Subscribable source;
            try {
                // After AppUtils2.rethrowFatal, a mapper failure cancels the upstream and is
                // reported through onError like an upstream error.
                Object o = mapper.apply(t);
                Objects.requireNonNull(o, "The mapper returned a null MaybeSource");
                source = (Subscribable) o;
            } catch (Throwable ex) {
                AppUtils2.rethrowFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            // The count rises before subscribing, so the stream cannot complete while this inner
            // source is still pending.
            active.getAndIncrement();
            InnerObserver observer = new InnerObserver();
            if (done) {
                return;
            }
            // add returns false once the set is disposed, and in that case the inner source is
            // never subscribed.
            if (set.add(observer)) {
                source.subscribe(observer);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Releases the upstream's own slot in the active count.
            active.decrementAndGet();
            // addThrowable fails once the error container is terminated; such late errors go to
            // the global RxJavaPlugins handler instead.
            if (ExceptionHelper.addThrowable(errors, throwable)) {
                if (!delayErrors) {
                    set.dispose();
                }
                drain();
            } else {
                RxJavaPlugins.onError(throwable);
            }
        }

        @Override
        public void onComplete() {
            active.decrementAndGet();
            drain();
        }

        // Only the caller that raises the work counter from zero runs the drain loop.
        public final void drain() {
            if (getAndIncrement() == 0) {
                drainLoop();
            }
        }

        public final void drainLoop() {

            final Observer<? super R> downstream = this.downstream;
            final AtomicInteger active = this.active;
            final AtomicReference<SpscLinkedArrayQueue<R>> queue = this.queue;
            // The number of drain requests this pass accounts for; subtracting it at the end tells
            // whether new requests arrived meanwhile.
            int missed = 1;

            for (; ; ) {

                // After dispose, queued values are dropped and nothing more is sent.
                if (done) {
                    SpscLinkedArrayQueue<R> q = queue.get();
                    if (q != null) {
                        q.clear();
                    }
                    return;
                }

                if (!delayErrors) {
                    Throwable ex = errors.get();
                    if (ex != null) {
                        ex = ExceptionHelper.terminate(errors);
                        SpscLinkedArrayQueue<R> q = queue.get();
                        if (q != null) {
                            q.clear();
                        }
                        downstream.onError(ex);
                        return;
                    }
                }
                // Read before polling, so a zero here together with an empty poll means no
                // producer can add anything later.
                boolean isMainDone = active.get() == 0;
                SpscLinkedArrayQueue<R> localQueue = queue.get();
                Object o = null;

                if (localQueue != null) {
                    o = localQueue.poll();
                }
                boolean empty = o == null;

                if (isMainDone && empty) {
                    final Throwable ex = ExceptionHelper.terminate(errors);

                    if (ex != null) {
                        downstream.onError(ex);
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }
                if (empty) {
                    // Example: if two drain calls arrive while one value is being emitted, the
                    // counter is 3. Subtracting 1 leaves 2, so the loop runs again, and
                    // subtracting 2 on the next empty pass gives 0 and exits.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    // Polled values go out one at a time, each followed by a fresh check of done
                    // and errors.
                    downstream.onNext((R) o);
                }
            }
        }

        @Override
        public void dispose() {
            // Marks the stream disposed before cancelling, so a drain loop in progress stops at
            // its next check.
            done = true;
            upstream.dispose();
            set.dispose();
        }

        @Override
        public boolean isDisposed() {
            return done;
        }

        /**
         * Extends AtomicReference to hold its own inner subscription, which dispose cancels.
         */
        public final class InnerObserver
                extends AtomicReference<Disposable>
                implements ResultObserver<R>, Disposable {

            private static final long serialVersionUID = -502562646270949838L;

            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.setOnce(this, d);
            }

            @Override
            public void onSuccess(R t) {
                set.remove(this);
                // Fast path: with no drain running, moving the counter from 0 to 1 lets this
                // thread emit directly without the queue.
                if (FlatMapMaybeObserver.this.get() == 0 && FlatMapMaybeObserver.this.compareAndSet(0, 1)) {

                    downstream.onNext(t);

                    // Decrements after onNext. If this was the last producer and nothing is
                    // queued, the stream ends right here.
                    boolean isLast = active.decrementAndGet() == 0;
                    SpscLinkedArrayQueue<R> q = queue.get();

                    if (isLast && (q == null || q.isEmpty())) {
                        Throwable ex = ExceptionHelper.terminate(errors);
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }
                    // Other signals arrived while this thread was emitting, so the loop takes over
                    // to handle them.
                    if (FlatMapMaybeObserver.this.decrementAndGet() == 0) {
                        return;
                    }
                    drainLoop();
                    return;
                }

                SpscLinkedArrayQueue<R> q;
                // Several inner sources may race to create the queue; compareAndSet from null lets
                // exactly one instance win, and the others reuse it.
                do {
                    q = queue.get();
                    if (q != null) {
                        break;
                    }
                    q = new SpscLinkedArrayQueue<>(io.reactivex.Observable.bufferSize());
                } while (!queue.compareAndSet(null, q));
                // The queue is single-producer, so concurrent inner sources offer under its lock.
                synchronized (q) {
                    q.offer(t);
                }
                // The value is queued before the producer count drops, so the drain loop never
                // sees zero producers while the value is missing.
                active.decrementAndGet();
                // Drains only if no one else is draining; otherwise the running drain picks the
                // value up.
                if (FlatMapMaybeObserver.this.getAndIncrement() != 0) {
                    return;
                }
                drainLoop();
            }

            @Override
            public void onError(Throwable throwable) {
                set.remove(this);
                if (ExceptionHelper.addThrowable(errors, throwable)) {
                    // Fail-fast mode cancels the upstream and all remaining inner sources at once.
                    if (!delayErrors) {
                        upstream.dispose();
                        set.dispose();
                    }

                    active.decrementAndGet();
                    drain();
                } else {
                    RxJavaPlugins.onError(throwable);
                }
            }

            @Override
            public void onComplete() {
                set.remove(this);
                // Same fast path as onSuccess minus the emission: an empty inner source may finish
                // the whole stream.
                if (FlatMapMaybeObserver.this.get() == 0 && FlatMapMaybeObserver.this.compareAndSet(0, 1)) {
                    boolean isLast = active.decrementAndGet() == 0;
                    SpscLinkedArrayQueue<R> q = queue.get();

                    if (isLast && (q == null || q.isEmpty())) {
                        Throwable ex = ExceptionHelper.terminate(errors);
                        if (ex != null) {
                            downstream.onError(ex);
                        } else {
                            downstream.onComplete();
                        }
                        return;
                    }
                    if (FlatMapMaybeObserver.this.decrementAndGet() == 0) {
                        return;
                    }
                    drainLoop();
                    return;
                }

                // The slow path hands the completion check to the drain loop.
                active.decrementAndGet();
                drain();
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return DisposableHelper.isDisposed(get());
            }
        }
    }
}
