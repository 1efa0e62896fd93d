/*
 * Maps each upstream item to a CompletableSource and keeps only the latest one subscribed,
 * completing once the upstream and the current inner source have both finished. A new item
 * disposes the previous inner source before subscribing the next. The inner reference holds null
 * when idle, the running InnerObserver, or the shared DISPOSED marker after disposal or a
 * fail-fast error. Errors collect in errors; with delayErrors they wait until the end, otherwise
 * the first one disposes everything and goes downstream.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.Observer;

public final class SwitchMapCompletable<T> extends Completable {

    public final Publisher<T> source;
    public final ThrowingFunction<? super T, ? extends CompletableSource> mapper;
    public final boolean delayErrors;

    public SwitchMapCompletable(Publisher<T> source, ThrowingFunction<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        // The upstream is subscribed only when CloudAccountHelper.subscribeCallable returns false.
        if (!CloudAccountHelper.subscribeCallable(source, mapper, observer)) {
            source.subscribe(new SwitchMapCompletableObserver<T>(observer, mapper, delayErrors));
        }
    }

    public static final class SwitchMapCompletableObserver<T> implements Observer<T>, Disposable {

        /**
         * Marker stored in inner to mean disposed; its parent is null and it is only compared or
         * set, never subscribed.
         */
        public static final InnerObserver DISPOSED = new InnerObserver(null);
        public final CompletableObserver downstream;
        public final boolean delayErrors;
        public final AtomicThrowable errors;
        public final ThrowingFunction<? super T, ? extends CompletableSource> mapper;
        public final AtomicReference<InnerObserver> inner;
        /**
         * Set by onComplete and read by inner observers, which finish the whole operator only once
         * the upstream is done.
         */
        public volatile boolean done;
        public Disposable upstream;

        public static final class InnerObserver extends AtomicReference<Disposable> implements CompletableObserver {
            private static final long serialVersionUID = -8003404460084760287L;
            public final SwitchMapCompletableObserver<?> parent;

            @Override
            public void onComplete() {
                SwitchMapCompletableObserver<?> parent = this.parent;
                // Only the observer still current can terminate: a replaced one fails the
                // compareAndSet and does nothing, and if the upstream is not done yet, its later
                // onComplete finishes instead.
                if (parent.inner.compareAndSet(this, null) && parent.done) {
                    Throwable ex = ExceptionHelper.terminate(parent.errors);
                    if (ex == null) {
                        parent.downstream.onComplete();
                    } else {
                        parent.downstream.onError(ex);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                SwitchMapCompletableObserver<?> parent = this.parent;
                // An error from a replaced observer, or one arriving after errors was terminated,
                // cannot be delivered and goes to RxJavaPlugins.onError.
                if (parent.inner.compareAndSet(this, null) && ExceptionHelper.addThrowable(parent.errors, t)) {
                    // With delayErrors the error is only kept; it is emitted here if the upstream
                    // already finished, otherwise by the outer onComplete.
                    if (parent.delayErrors) {
                        if (parent.done) {
                            parent.downstream.onError(ExceptionHelper.terminate(parent.errors));
                            return;
                        }
                        return;
                    }
                    parent.dispose();
                    Throwable ex = ExceptionHelper.terminate(parent.errors);
                    // terminate returns TERMINATED when another path already emitted the error, so
                    // the downstream gets at most one onError.
                    if (ex != ExceptionHelper.TERMINATED) {
                        parent.downstream.onError(ex);
                        return;
                    }
                    return;
                }
                RxJavaPlugins.onError(t);
            }

            public InnerObserver(SwitchMapCompletableObserver<?> parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // setOnce stores the inner source's disposable, so a later
                // DisposableHelper.dispose on this observer cancels it.
                DisposableHelper.setOnce(this, d);
            }
        }

        public SwitchMapCompletableObserver(CompletableObserver downstream, ThrowingFunction<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.inner = new AtomicReference();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream subscription; the downstream receives this
            // observer as its disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            CompletableSource cs;
            try {
                // A mapper failure or null result cancels the upstream and is handled like an
                // upstream error.
                Object obj = this.mapper.apply(t);
                Objects.requireNonNull(obj, "The mapper returned a null CompletableSource");
                cs = (CompletableSource) obj;
            } catch (Throwable ex) {
                AppUtils2.rethrowFatal(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            // Example: with source A running and item B arriving, inner moves from A's observer to
            // B's, then A is disposed and B subscribed; if inner is DISPOSED the item is dropped.
            InnerObserver o = new InnerObserver(this);
            InnerObserver current;
            // Swap in the new inner observer unless the whole operator was disposed
            do {
                current = this.inner.get();
                if (current == DISPOSED) {
                    return;
                }
            } while (!this.inner.compareAndSet(current, o));
            if (current != null) {
                DisposableHelper.dispose(current);
            }
            // Subscribing after the swap lets a new source that completes at once find itself
            // current.
            cs.subscribe(o);
        }

        @Override
        public void onError(Throwable t) {
            if (ExceptionHelper.addThrowable(this.errors, t)) {
                // With delayErrors an upstream error is treated as completion, so the kept error
                // is emitted once the current inner source finishes.
                if (this.delayErrors) {
                    onComplete();
                    return;
                }
                // Marking DISPOSED first stops further inner sources and makes the running one's
                // later events fail the compareAndSet.
                InnerObserver current = this.inner.getAndSet(DISPOSED);
                if (current != null && current != DISPOSED) {
                    DisposableHelper.dispose(current);
                }
                Throwable ex = ExceptionHelper.terminate(this.errors);
                if (ex != ExceptionHelper.TERMINATED) {
                    this.downstream.onError(ex);
                    return;
                }
                return;
            }
            RxJavaPlugins.onError(t);
        }

        @Override
        public void dispose() {
            // Cancels the upstream and the current inner source; getAndSet hands each inner
            // observer to dispose exactly once.
            this.upstream.dispose();
            InnerObserver current = this.inner.getAndSet(DISPOSED);
            if (current != null && current != DISPOSED) {
                DisposableHelper.dispose(current);
            }
        }

        @Override
        public boolean isDisposed() {
            // Disposed state is read from inner alone, which also becomes DISPOSED after a
            // fail-fast error.
            return this.inner.get() == DISPOSED;
        }

        @Override
        public void onComplete() {
            this.done = true;
            // If an inner source is still running, completion is left to its onComplete, which
            // checks done.
            if (this.inner.get() == null) {
                Throwable ex = ExceptionHelper.terminate(this.errors);
                if (ex == null) {
                    this.downstream.onComplete();
                } else {
                    this.downstream.onError(ex);
                }
            }
        }
    }
}
