/*
 * Compares two sources element by element and emits one Boolean, then completion. The result is
 * true when both complete with the same number of values and every pair passes the comparer. It is
 * false at the first failing pair, or when one side ends while the other still has values. An
 * error from either source or from the comparer is passed on instead. Each source feeds its own
 * observer and queue, and every signal calls drain on the shared coordinator, which alone decides
 * the result.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiPredicate;

public final class ZipEqualityOperator<T> extends Observable<Boolean> {
    public final int bufferSize;
    public final BiPredicate<? super T, ? super T> comparer;
    public final ObservableSource<? extends T> first;
    public final ObservableSource<? extends T> second;

    public ZipEqualityOperator(ObservableSource<? extends T> observableSource,
                               ObservableSource<? extends T> observableSource2, BiPredicate<? super T, ? super T> biPredicate,
                               int i) {
        this.first = observableSource;
        this.second = observableSource2;
        this.comparer = biPredicate;
        this.bufferSize = i;
    }

    @Override
    public final void subscribeActual(Observer<? super Boolean> observer) {
        EqualCoordinator<T> equalCoordinator = new EqualCoordinator<>(observer, this.bufferSize, this.first, this.second, this.comparer);
        // Downstream receives the coordinator before either source is subscribed, so it can
        // dispose before any value flows.
        observer.onSubscribe(equalCoordinator);
        FirstSourceObserver<T>[] observers = equalCoordinator.subscribers;
        // Sources are subscribed in order. Each observer adds its upstream to the shared resources.
        equalCoordinator.source1.subscribe(observers[0]);
        equalCoordinator.source2.subscribe(observers[1]);
    }

    public static final class FirstSourceObserver<T> implements Observer<T> {
        /**
         * Volatile because it is set on the source's thread and read by drain, possibly on another
         * thread.
         */
        public volatile boolean done;
        public Throwable error;
        public final EqualCoordinator<T> parent;
        public final int index;
        public final p87<T> queue;

        public FirstSourceObserver(EqualCoordinator<T> equalCoordinator, int i, int i2) {
            this.parent = equalCoordinator;
            this.index = i;
            this.queue = new p87<>(i2);
        }

        @Override
        public final void onComplete() {
            this.done = true;
            this.parent.drain();
        }

        @Override
        public final void onError(Throwable th) {
            // error is written before done, so a drain that sees done as true also sees the error.
            this.error = th;
            this.done = true;
            this.parent.drain();
        }

        @Override
        public final void onNext(T t) {
            this.queue.offer(t);
            this.parent.drain();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Both upstreams join one composite, so disposing the coordinator cancels both.
            this.parent.resources.add(disposable);
        }
    }

    /**
     * The inherited integer counts pending drain requests, so only one thread runs the loop at a
     * time.
     */
    public static final class EqualCoordinator<T> extends AtomicInteger implements Disposable {
        private static final long serialVersionUID = -6178010334400373240L;
        public volatile boolean cancelled;
        public final BiPredicate<? super T, ? super T> comparer;
        public final Observer<? super Boolean> downstream;
        public final ObservableSource<? extends T> source1;
        public final ObservableSource<? extends T> source2;
        public final FirstSourceObserver<T>[] subscribers;
        /**
         * Each slot holds an element taken from its queue until the partner element arrives, so an
         * unmatched element survives across drain passes.
         */
        public T v1;
        public T v2;
        public final CompositeDisposable resources;

        public EqualCoordinator(
                Observer<? super Boolean> observer,
                int i,
                ObservableSource<? extends T> observableSource,
                ObservableSource<? extends T> observableSource2,
                BiPredicate<? super T, ? super T> biPredicate) {
            this.downstream = observer;
            this.source1 = observableSource;
            this.source2 = observableSource2;
            this.comparer = biPredicate;
            this.subscribers = new FirstSourceObserver[2];
            this.subscribers[0] = new FirstSourceObserver<>(this, 0, i);
            this.subscribers[1] = new FirstSourceObserver<>(this, 1, i);
            this.resources = new CompositeDisposable();
        }

        public final void cancelQueues(p87<T> queue1, p87<T> queue2) {
            // Setting cancelled makes later drain calls leave the loop at once, and both queues
            // are emptied of buffered values.
            this.cancelled = true;
            queue1.clear();
            queue2.clear();
        }

        public final void drain() {
            // A call that finds the counter above zero only raises it; the thread already looping
            // sees the raise and makes another pass.
            if (getAndIncrement() != 0) {
                return;
            }
            int i = 1;
            FirstSourceObserver<T>[] observers = this.subscribers;
            FirstSourceObserver<T> firstObserver = observers[0];
            p87<T> queue1 = firstObserver.queue;
            FirstSourceObserver<T> secondObserver = observers[1];
            p87<T> queue2 = secondObserver.queue;
            while (!this.cancelled) {
                boolean done1 = firstObserver.done;
                // The first source's error is checked before the second's, so when both have
                // failed the first one's error is reported.
                if (done1) {
                    Throwable error = firstObserver.error;
                    if (error != null) {
                        cancelQueues(queue1, queue2);
                        this.downstream.onError(error);
                        return;
                    }
                }
                boolean done2 = secondObserver.done;
                if (done2) {
                    Throwable error = secondObserver.error;
                    if (error != null) {
                        cancelQueues(queue1, queue2);
                        this.downstream.onError(error);
                        return;
                    }
                }
                if (this.v1 == null) {
                    this.v1 = queue1.poll();
                }
                boolean empty1 = this.v1 == null;
                if (this.v2 == null) {
                    this.v2 = queue2.poll();
                }
                T t = this.v2;
                boolean empty2 = t == null;
                // Both sides done with nothing pending means every pair matched and the lengths
                // agree, as with [1, 2] against [1, 2].
                if (done1 && done2 && empty1 && empty2) {
                    this.downstream.onNext(Boolean.TRUE);
                    this.downstream.onComplete();
                    return;
                }
                // A length mismatch is decided only once both sides are done. For [1, 2] against
                // [1], after the pair of ones v1 holds 2 while side two is done and empty, so
                // false is emitted.
                if (done1 && done2 && empty1 != empty2) {
                    cancelQueues(queue1, queue2);
                    this.downstream.onNext(Boolean.FALSE);
                    this.downstream.onComplete();
                    return;
                }
                if (!empty1 && !empty2) {
                    boolean equal;
                    try {
                        Objects.requireNonNull(this.comparer);
                        equal = this.comparer.test(this.v1, t);
                    } catch (Throwable ex) {
                        ip8.n(ex);
                        // A comparer that throws ends the comparison with that exception instead
                        // of a Boolean.
                        cancelQueues(queue1, queue2);
                        this.downstream.onError(ex);
                        return;
                    }
                    if (!equal) {
                        cancelQueues(queue1, queue2);
                        this.downstream.onNext(Boolean.FALSE);
                        this.downstream.onComplete();
                        return;
                    }
                    // Clearing both slots lets the next pass poll the following pair.
                    this.v1 = null;
                    this.v2 = null;
                }
                // After a matched pair the loop runs again at once without touching the counter,
                // because more values may already be queued.
                if (!empty1 && !empty2) {
                    continue;
                }
                // Subtracting the requests handled so far leaves zero when no signal came in
                // meanwhile; otherwise the loop runs again for the new ones.
                i = addAndGet(-i);
                if (i == 0) {
                    return;
                }
            }
            // Reached only after cancellation; this drops whatever values are still buffered.
            queue1.clear();
            queue2.clear();
        }

        @Override
        public final boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public final void dispose() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.resources.dispose();
                // The queues are cleared here only when no drain is running. Otherwise clearing is
                // left to the running drain, which finds cancelled set.
                if (getAndIncrement() == 0) {
                    FirstSourceObserver<T>[] observers = this.subscribers;
                    observers[0].queue.clear();
                    observers[1].queue.clear();
                }
            }
        }
    }
}
