/*
 * Operator that splits a source into consecutive windows, each a new observable that is closed and
 * replaced when a per-window boundary observable emits. The main observer serializes all work
 * through one queue that only one thread drains at a time. Items and boundary markers are queued;
 * drain routes items to the current window, rotates windows on markers and handles termination.
 * After each rotation, a fresh boundary source comes from the supplier and is subscribed with a
 * one-shot BoundaryObserver, whose first item queues the next marker. windowCount counts the main
 * subscription plus open windows, and upstream is disposed only when it reaches zero.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class WindowBoundaryOperator<T, B> extends WrappedSource<Observable<T>> {
    /**
     * Called once per window to get the boundary source that ends it; a null result is treated as
     * an error.
     */
    public final Callable<? extends ObservableSource<B>> boundarySupplier;
    /**
     * Passed to each new window subject when it is created.
     */
    public final int bufferSize;

    public WindowBoundaryOperator(ObservableSource<T> source, Callable<? extends ObservableSource<B>> boundarySupplier, int bufferSize) {
        super(source);
        this.boundarySupplier = boundarySupplier;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer<? super Observable<T>> observer) {
        // No window exists yet; the first one opens when onSubscribe queues the initial marker.
        WindowBoundaryMainObserver mainObserver = new WindowBoundaryMainObserver(observer, this.bufferSize, this.boundarySupplier);

        ((ObservableSource) this.source).subscribe(mainObserver);
    }

    public static final class BoundaryObserver<T, B> extends BaseDisposableObserver<B> {
        /**
         * Makes the observer one-shot: after its first signal, later items and completions are
         * dropped and later errors go to the global handler.
         */
        public boolean done;
        public final WindowBoundaryMainObserver<T, B> parent;

        public BoundaryObserver(WindowBoundaryMainObserver<T, B> windowBoundaryMainObserver) {
            this.parent = windowBoundaryMainObserver;
        }

        @Override
        public final void onNext(B b) {
            if (this.done) {
                return;
            }
            this.done = true;
            // Disposes itself at once so the boundary source stops emitting; only its first item
            // counts.
            dispose();
            WindowBoundaryMainObserver<T, B> windowBoundaryMainObserver = this.parent;
            // Clears the slot only if it still holds this observer, leaving it free for the next
            // window's boundary. A disposed sentinel already there stays in place.
            windowBoundaryMainObserver.boundaryObserver.compareAndSet(this, null);
            // Queues a marker instead of rotating here, so rotation happens on the drain thread,
            // in order with queued items.
            windowBoundaryMainObserver.queue.offer(WindowBoundaryMainObserver.boundaryMarker);
            windowBoundaryMainObserver.drain();
        }

        @Override
        public final void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            WindowBoundaryMainObserver<T, B> windowBoundaryMainObserver = this.parent;
            // A boundary error ends the whole operator: the main upstream is dropped and drain
            // reports the error.
            windowBoundaryMainObserver.upstream.dispose();
            // If the error holder is already terminated, the error cannot be delivered downstream
            // and goes to the global handler.
            if (ErrorAccumulator.add(windowBoundaryMainObserver.errors, th)) {
                windowBoundaryMainObserver.done = true;
                windowBoundaryMainObserver.drain();
                return;
            }
            RxJavaPlugins.onError(th);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            WindowBoundaryMainObserver<T, B> windowBoundaryMainObserver = this.parent;
            // Without a boundary no further window can open, so the main upstream is dropped. The
            // stream completes after the queued items drain.
            windowBoundaryMainObserver.upstream.dispose();
            windowBoundaryMainObserver.done = true;
            windowBoundaryMainObserver.drain();
        }
    }

    /**
     * The inherited int is the drain work counter. The class also serves as the Disposable given
     * to downstream and as the Runnable handed to each window subject.
     */
    public static final class WindowBoundaryMainObserver<T, B> extends AtomicInteger implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = 2233020065421370272L;
        public final int bufferSize;
        /**
         * Holds the active boundary observer. It is null between boundaries, or the disposed
         * sentinel once boundaries are shut off.
         */
        public final AtomicReference<BoundaryObserver<T, B>> boundaryObserver = new AtomicReference<>();
        public final Callable<? extends ObservableSource<B>> boundarySupplier;
        /**
         * Set once by dispose; after that, markers close windows but open none.
         */
        public final AtomicBoolean cancelled = new AtomicBoolean();
        public volatile boolean done;
        public final ErrorHolder errors = new ErrorHolder();
        public final Observer<? super Observable<T>> downstream;
        /**
         * Starts at 1 for the main subscription. Each opened window adds 1, and dispose and each
         * run call remove 1. For example, with one window open the count is 2; dispose drops it to
         * 1, and upstream is disposed only when run brings it to 0.
         */
        public final AtomicInteger windowCount = new AtomicInteger(1);
        /**
         * Mixed queue of source items and boundaryMarker objects, read only inside drain.
         */
        public final LinkedQueue<Object> queue = new LinkedQueue<>();
        public Disposable upstream;
        public WindowSubject<T> window;
        /**
         * Sentinel stored once boundaries are shut off. It makes the compareAndSet from null in
         * drain fail, so no new boundary subscribes.
         */
        public static final BoundaryObserver<Object, Object> boundaryDisposed = new BoundaryObserver<>(null);
        /**
         * Identity token queued to request a window rotation; drain compares it with ==.
         */
        public static final Object boundaryMarker = new Object();

        public WindowBoundaryMainObserver(Observer<? super Observable<T>> downstream, int bufferSize, Callable<? extends ObservableSource<B>> boundarySupplier) {
            this.downstream = downstream;
            this.bufferSize = bufferSize;
            this.boundarySupplier = boundarySupplier;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
                // Downstream gets its Disposable first, then the initial marker makes drain open
                // the first window before any item arrives.
                this.queue.offer(boundaryMarker);
                drain();
            }
        }

        @Override
        public final void onNext(T t) {
            // Items are queued instead of delivered, so they stay in order with markers from the
            // boundary observer.
            this.queue.offer(t);
            drain();
        }

        @Override
        public final void onError(Throwable th) {
            // Stops the boundary first, so no new marker or window follows the error.
            disposeBoundary();
            if (ErrorAccumulator.add(this.errors, th)) {
                this.done = true;
                drain();
                return;
            }
            RxJavaPlugins.onError(th);
        }

        @Override
        public final void onComplete() {
            disposeBoundary();
            this.done = true;
            drain();
        }

        @Override
        public final void dispose() {
            // The CAS makes dispose idempotent; a second call does nothing.
            if (this.cancelled.compareAndSet(false, true)) {
                disposeBoundary();
                // Releases the main subscription's share of windowCount. Open windows keep
                // upstream alive until run releases their shares.
                if (this.windowCount.decrementAndGet() == 0) {
                    this.upstream.dispose();
                }
            }
        }

        public final void disposeBoundary() {
            BoundaryObserver disposed = boundaryDisposed;
            // getAndSet both fetches the current boundary and bars any later one, since drain only
            // subscribes into an empty slot.
            BoundaryObserver<T, B> andSet = this.boundaryObserver.getAndSet(disposed);
            // Nothing is disposed when no boundary was active or boundaries were already shut off.
            if (andSet == null || andSet == disposed) {
                return;
            }
            andSet.dispose();
        }

        @Override
        public final void run() {
            // Releases one share of windowCount; the last release disposes the main upstream.
            if (this.windowCount.decrementAndGet() == 0) {
                this.upstream.dispose();
            }
        }

        public final void drain() {
            // Work-in-progress guard. Only the caller that moves the counter from 0 drains; other
            // callers just bump it so the running loop goes round again.
            if (getAndIncrement() != 0) {
                return;
            }
            Observer<? super Observable<T>> observer = this.downstream;
            LinkedQueue<Object> spscLinkedArrayQueue = this.queue;
            AtomicReference errorRef = this.errors;
            // i is the number of drain requests this pass accounts for.
            int i = 1;
            // The loop runs until windowCount reaches zero, which means cancelled with every
            // window released. Leftovers are cleared after the loop.
            while (this.windowCount.get() != 0) {
                WindowSubject<T> currentWindow = this.window;
                boolean isDone = this.done;
                // Errors win over queued items: the queue is discarded, and the error goes to the
                // current window and then downstream.
                if (isDone && errorRef.get() != null) {
                    spscLinkedArrayQueue.clear();
                    Throwable error = ErrorAccumulator.terminate(errorRef);
                    if (currentWindow != null) {
                        this.window = null;
                        currentWindow.onError(error);
                    }
                    observer.onError(error);
                    return;
                }
                Object poll = spscLinkedArrayQueue.poll();
                boolean isEmpty = poll == null;
                // Normal termination waits until the queue is empty, so pending items reach the
                // current window first.
                if (isDone && isEmpty) {
                    // terminate also picks up an error added after done and the holder were read;
                    // that error is reported instead of completion.
                    Throwable error2 = ErrorAccumulator.terminate(errorRef);
                    if (error2 == null) {
                        if (currentWindow != null) {
                            this.window = null;
                            currentWindow.onComplete();
                        }
                        observer.onComplete();
                        return;
                    }
                    if (currentWindow != null) {
                        this.window = null;
                        currentWindow.onError(error2);
                    }
                    observer.onError(error2);
                    return;
                } else if (isEmpty) {
                    // Subtracts the requests this pass handled. For example, with i=1 and two more
                    // drain calls arriving meanwhile, the counter goes from 3 to 2, and the loop
                    // runs again with i=2.
                    int addAndGet = addAndGet(-i);
                    if (addAndGet == 0) {
                        return;
                    }
                    i = addAndGet;
                } else if (poll == boundaryMarker) {
                    if (currentWindow != null) {
                        this.window = null;
                        currentWindow.onComplete();
                    }
                    // After dispose, a marker only closes the current window.
                    if (!this.cancelled.get()) {
                        currentWindow = WindowSubject.create(this.bufferSize, this);
                        this.window = currentWindow;
                        // Each new window takes one share of windowCount, released later through
                        // run.
                        this.windowCount.getAndIncrement();
                        ObservableSource observableSource;
                        try {
                            Object call = this.boundarySupplier.call();
                            Objects.requireNonNull(call, "The other Callable returned a null ObservableSource");
                            observableSource = (ObservableSource) call;
                        } catch (Throwable th) {
                            // Fatal errors are rethrown. Others are recorded and set done, so the
                            // next pass reports them to the new window and downstream.
                            AppUtils2.throwIfFatal(th);
                            ErrorAccumulator.add(errorRef, th);
                            this.done = true;
                            continue;
                        }
                        BoundaryObserver<T, B> boundary = new BoundaryObserver<>(this);
                        // Subscribes only into an empty slot. A sentinel there means boundaries
                        // were shut off, and the window is not emitted.
                        if (this.boundaryObserver.compareAndSet(null, boundary)) {
                            // The boundary subscribes before the window reaches downstream. A
                            // synchronous boundary item then only queues a marker that a later
                            // pass handles.
                            observableSource.subscribe(boundary);
                            ((Observer) observer).onNext(currentWindow);
                        }
                    }
                } else {
                    // Any other queued object is a source item and goes to the current window.
                    currentWindow.onNext((T) poll);
                }
            }
            // Reached only after full release; drops pending items and the window reference.
            spscLinkedArrayQueue.clear();
            this.window = null;
        }
    }
}
