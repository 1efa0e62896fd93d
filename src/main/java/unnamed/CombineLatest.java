/*
 * Observable that subscribes to every source and, once each source has produced at least one item,
 * emits the combiner's result over a copy of all latest values whenever any source emits. Each
 * source gets an indexed inner observer. That observer writes into the coordinator's latest array
 * under the coordinator's lock and queues a snapshot. drain, serialized by the coordinator's
 * AtomicInteger counter, pulls snapshots, applies the combiner and signals downstream. A source
 * that completes or fails without ever emitting ends the whole stream, since no full combination
 * can follow.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.functions.Function;
import io.reactivex.Observer;

/**
 * Combines a list of source ObservableSources by emitting an item that aggregates the latest values of each of
 * the source ObservableSources each time an item is received from any of the source ObservableSources, where this
 * aggregation is defined by a specified function.
 *
 * @param <T> the common base type of source values
 * @param <R> the result type
 */
public final class CombineLatest<T, R> extends Observable<R> {
    /**
     * Called with a fresh array holding one latest value per source, in source order. A null
     * result is turned into an error.
     */
    public final Function<? super Object[], ? extends R> combiner;

    /**
     * Passed as the capacity hint of the snapshot queue.
     */
    public final int bufferSize;

    public final boolean delayErrors;

    public final ObservableSource<? extends T>[] sources;

    public final Iterable<? extends ObservableSource<? extends T>> sourceIterable;

    /**
     * @param sources        the array of sources
     * @param sourceIterable the iterable of sources, used when {@code sources} is null
     * @param combiner       the function to combine items from each source and emit the resulting values
     * @param bufferSize     the internal buffer size
     * @param delayErrors    if true, errors from the sources are held back until all of them terminate
     */
    public CombineLatest(ObservableSource<? extends T>[] sources,
                         Iterable<? extends ObservableSource<? extends T>> sourceIterable,
                         Function<? super Object[], ? extends R> combiner, int bufferSize, boolean delayErrors) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        int count;
        var sourceArray = sources;
        if (sourceArray == null) {
            // Sources from the iterable are copied into an array that starts with 8 slots.
            sourceArray = new ObservableSource[8];
            count = 0;
            for (var p : sourceIterable) {
                if (count == sourceArray.length) {
                    // The array grows by a quarter once it is full: 8 slots become 10, then 12,
                    // then 15.
                    var b = new ObservableSource[count + (count >> 2)];
                    System.arraycopy(sourceArray, 0, b, 0, count);
                    sourceArray = b;
                }
                sourceArray[count++] = p;
            }
        } else {
            count = sourceArray.length;
        }

        // With no sources there is nothing to combine, so the observer completes at once.
        if (count == 0) {
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onComplete();
            return;
        }

        var latest = new CombineLatestCoordinator<>(observer, combiner, count, bufferSize, delayErrors);

        var inners = latest.inners;
        var length = inners.length;
        // Downstream receives the coordinator before any source is subscribed, so it can dispose
        // while subscription is still under way.
        latest.downstream.onSubscribe(latest);
        for (var i = 0; i < length; i++) {
            // Stop subscribing once the coordinator is disposed or terminated.
            if (latest.cancelled || latest.done) {
                break;
            }

            // Inner observer i fills slot i of the latest array.
            sourceArray[i].subscribe(inners[i]);
        }
    }

    /**
     * Observes one source. The AtomicReference it extends holds that source's Disposable so that
     * cancelAll can dispose it.
     */
    public static final class CombineLatestInnerObserver<T, R> extends AtomicReference<Disposable>
            implements Observer<T> {

        private static final long serialVersionUID = -4823716997131257941L;

        public final int index;

        public final CombineLatestCoordinator<T, R> parent;

        public CombineLatestInnerObserver(CombineLatestCoordinator<T, R> parent, int index) {
            this.parent = parent;
            this.index = index;
        }


        @Override
        public final void onSubscribe(Disposable d) {
            // Only the first Disposable is stored. If cancelAll already ran, setOnce disposes the
            // incoming one.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public final void onNext(T t) {
            var parent = this.parent;
            var index = this.index;

            boolean complete;

            // The coordinator's monitor guards latest, filled and completed, which every inner
            // observer updates.
            synchronized (parent) {
                Object[] latest = parent.latest;
                // latest is null once clearQueue has run after termination or disposal, and late
                // items are dropped.
                if (latest == null) {
                    return;
                }

                var oldValue = latest[index];
                var localFilled = parent.filled;
                // filled grows only on a slot's first value, so it counts the sources that have
                // emitted at least once.
                if (oldValue == null) {
                    localFilled++;
                    parent.filled = localFilled;
                }

                latest[index] = t;

                // Example with two sources: A emits 1 (filled 1, nothing queued), B emits x
                // (filled 2, [1, x] queued), then A emits 2 and [2, x] is queued.
                if (localFilled != latest.length) {
                    return;
                }

                // The clone keeps queued snapshots from changing when slots are overwritten later.
                parent.queue.offer(latest.clone());

                complete = true;
            }

            if (complete) {
                // drain is called outside the lock.
                parent.drain();
            }
        }

        @Override
        public final void onError(Throwable t) {
            var parent = this.parent;
            var index = this.index;
            // addThrowable fails once the error holder has been terminated, so such errors go to
            // the global RxJava handler.
            if (ExceptionHelper.addThrowable(parent.errors, t)) {
                var complete = true;
                if (parent.delayErrors) {
                    synchronized (parent) {
                        Object[] latest = parent.latest;
                        if (latest == null) {
                            return;
                        }
                        // When errors are delayed, an error from a source that never emitted ends
                        // everything now. Otherwise the failed source counts as completed, and
                        // done waits for the last source.
                        complete = latest[index] == null;
                        if (complete || ++parent.completed == latest.length) {
                            parent.done = true;
                        }
                    }
                }
                // Without delayErrors, complete stays true, so every source is cancelled and drain
                // reports the error.
                if (complete) {
                    parent.cancelAll();
                }
                parent.drain();
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public final void onComplete() {
            var parent = this.parent;
            var index = this.index;
            boolean complete;
            synchronized (parent) {
                Object[] latest = parent.latest;
                if (latest == null) {
                    return;
                }
                // A source that completes without a value can never produce a combination.
                complete = latest[index] == null;

                // The last source to complete marks done, and drain then ends the stream once the
                // queue is empty.
                if (complete || ++parent.completed == latest.length) {
                    parent.done = true;
                }
            }
            if (complete) {
                parent.cancelAll();
            }
            parent.drain();
        }
    }

    /**
     * Holds the shared state and the drain loop. The AtomicInteger it extends counts drain
     * requests, so only one thread drains at a time.
     */
    public static final class CombineLatestCoordinator<T, R>
            extends AtomicInteger
            implements Disposable {

        private static final long serialVersionUID = 8567835998786448817L;

        public final Observer<? super R> downstream;

        public final Function<? super Object[], ? extends R> combinerFunction;

        public final CombineLatestInnerObserver<T, R>[] inners;

        /**
         * Holds the snapshots that inner observers offer under the lock; they are polled only
         * inside drain.
         */
        public final SpscLinkedArrayQueue<Object[]> queue;

        public final boolean delayErrors;

        /**
         * Collects source and combiner errors, which the terminated holder hands downstream at the
         * end.
         */
        public final AtomicThrowable errors;

        public Object[] latest;

        /**
         * Counts the sources that completed after emitting.
         */
        public int completed;

        public int filled;

        public volatile boolean done;

        public volatile boolean cancelled;

        public CombineLatestCoordinator(Observer<? super R> downstream,
                                        Function<? super Object[], ? extends R> combinerFunction,
                                        int count, int bufferSize, boolean delayErrors) {
            this.errors = new AtomicThrowable();
            this.downstream = downstream;
            this.combinerFunction = combinerFunction;
            this.delayErrors = delayErrors;
            this.latest = new Object[count];
            this.inners = new CombineLatestInnerObserver[count];
            for (var i = 0; i < count; i++) {
                this.inners[i] = new CombineLatestInnerObserver<>(this, i);
            }
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
        }

        @Override
        public final void dispose() {
            if (!cancelled) {
                cancelled = true;

                cancelAll();

                // A zero counter means no drain is running, so the queue is cleared here.
                // Otherwise the running drain sees cancelled and clears it.
                if (getAndIncrement() == 0) {
                    clearQueue(queue);
                }
            }
        }

        @Override
        public final boolean isDisposed() {
            return cancelled;
        }

        public final void cancelAll() {
            for (var inner : inners) {
                DisposableHelper.dispose(inner);
            }
        }

        public final void clearQueue(SpscLinkedArrayQueue<?> local) {
            synchronized (this) {
                // Nulling latest under the lock makes the inner observers ignore any further
                // signals.
                latest = null;
            }
            local.clear();
        }

        public final void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            SpscLinkedArrayQueue<Object[]> local = queue;
            Observer<? super R> observer = downstream;
            var delayErrors = this.delayErrors;
            var missed = 1;

            for (; ; ) {

                if (cancelled) {
                    clearQueue(local);
                    return;
                }

                // Without delayErrors, the first recorded error is delivered ahead of any queued
                // snapshot.
                if (!delayErrors) {
                    var e = errors.get();
                    if (e != null) {
                        cancelAll();
                        clearQueue(local);
                        observer.onError(ExceptionHelper.terminate(errors));
                        return;
                    }
                }

                // done is read before polling, so an empty queue seen after done was set really is
                // the end.
                var d = done;
                var vs = local.poll();
                var empty = vs == null;

                if (d && empty) {
                    clearQueue(local);
                    var ex = ExceptionHelper.terminate(errors);
                    if (ex == null) {
                        observer.onComplete();
                    } else {
                        observer.onError(ex);
                    }
                    return;
                }

                if (empty) {
                    // missed is the number of drain requests this pass accounts for.
                    // addAndGet(-missed) returns those that arrived meanwhile, and the loop exits
                    // only when that is 0.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                    continue;
                }

                R w;

                try {
                    // requireNonNull turns a null combiner result into a NullPointerException,
                    // which is handled below.
                    w = Objects.requireNonNull(combinerFunction.apply(vs), "The combiner returned a null value");
                } catch (Throwable ex) {
                    // The throwable first goes to AppUtils2.rethrowFatal. If that call returns,
                    // the error is recorded, the sources are cancelled and downstream gets the
                    // error.
                    AppUtils2.rethrowFatal(ex);
                    ExceptionHelper.addThrowable(errors, ex);
                    cancelAll();
                    clearQueue(local);
                    observer.onError(ExceptionHelper.terminate(errors));
                    return;
                }

                observer.onNext(w);
            }
        }
    }
}
