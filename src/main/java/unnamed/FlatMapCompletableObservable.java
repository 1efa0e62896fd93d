/*
 * Maps each item of an ObservableSource to a CompletableSource, runs all of them at once, and
 * completes when the source and every inner completable have finished. The main observer's
 * AtomicInteger counts active parties, starting at 1 for the source: each item adds one, each
 * completion removes one, and whichever call reaches zero sends the final signal. Errors collect
 * in an AtomicThrowable. Without delayErrors, the first error disposes everything and is emitted
 * at once; with delayErrors, errors wait until the count drains. provide returns a
 * FlatMapCompletableFlowable over the same source, mapper and flag.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observer;

public final class FlatMapCompletableObservable<T> extends Completable implements ValueProvider6<T> {
    public final boolean delayErrors;
    public final ThrowingFunction<? super T, ? extends CompletableSource> mapper;
    public final ObservableSource<T> source;

    public static final class FlatMapCompletableMainObserver<T> extends AtomicInteger implements Disposable, Observer<T> {
        private static final long serialVersionUID = 8443155186132538303L;
        public final boolean delayErrors;
        public final AtomicThrowable errors;
        public final CompletableObserver downstream;
        public final ThrowingFunction<? super T, ? extends CompletableSource> mapper;
        public final CompositeDisposable set;
        public Disposable upstream;
        public volatile boolean done;

        /**
         * Subscriber for one inner completable. It holds its own Disposable and removes itself
         * from the shared set before passing its terminal event to the main observer.
         */
        public final class InnerObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
            private static final long serialVersionUID = 8606673141535671828L;

            public InnerObserver() {
            }

            @Override
            public final void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public final void onComplete() {
                FlatMapCompletableMainObserver flatMapCompletableMainObserver = FlatMapCompletableMainObserver.this;
                flatMapCompletableMainObserver.set.remove(this);
                flatMapCompletableMainObserver.onComplete();
            }

            @Override
            public final void onError(Throwable th) {
                FlatMapCompletableMainObserver flatMapCompletableMainObserver = FlatMapCompletableMainObserver.this;
                flatMapCompletableMainObserver.set.remove(this);
                flatMapCompletableMainObserver.onError(th);
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                DisposableHelper.replace(this, disposable);
            }
        }

        public FlatMapCompletableMainObserver(CompletableObserver actual, ThrowingFunction<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
            this.downstream = actual;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.errors = new AtomicThrowable();
            this.set = new CompositeDisposable();
            // The initial 1 stands for the upstream source, so inner completions alone cannot
            // reach zero while the source may still emit.
            lazySet(1);
        }

        @Override
        public final void dispose() {
            this.done = true;
            this.upstream.dispose();
            this.set.dispose();
        }

        @Override
        public final void onComplete() {
            // Called by the source and by each inner. Only the call that drops the count to zero
            // signals downstream, using the gathered error if one exists; with delayErrors, this
            // is where an earlier inner error surfaces.
            if (decrementAndGet() == 0) {
                Throwable terminate = ExceptionHelper.terminate(this.errors);
                if (terminate != null) {
                    this.downstream.onError(terminate);
                } else {
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public final void onError(Throwable th) {
            // addThrowable fails once the errors holder has been terminated, so a late error goes
            // to the global RxJavaPlugins handler instead.
            if (ExceptionHelper.addThrowable(this.errors, th)) {
                if (!this.delayErrors) {
                    dispose();
                    // getAndSet(0) lets only the first caller that finds a positive count emit the
                    // error; later errors return quietly.
                    if (getAndSet(0) <= 0) {
                        return;
                    }
                } else if (decrementAndGet() != 0) {
                    return;
                }
                Throwable terminate = ExceptionHelper.terminate(this.errors);
                this.downstream.onError(terminate);
                return;
            }
            RxJavaPlugins.onError(th);
        }

        @Override
        public final void onNext(T t) {
            CompletableSource completableSource;
            try {
                CompletableSource apply = this.mapper.apply(t);
                Objects.requireNonNull(apply, "The mapper returned a null CompletableSource");
                completableSource = apply;
            } catch (Throwable th) {
                // A mapper failure cancels the source and is then reported through the same
                // onError path as an inner error.
                AppUtils2.rethrowFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // The count rises before subscribing, so an inner that completes synchronously cannot
            // drop it to zero early.
            getAndIncrement();
            InnerObserver innerObserver = new InnerObserver();
            // After dispose, or when the set is already disposed, the new inner is not subscribed.
            if (!this.done && this.set.add(innerObserver)) {
                completableSource.subscribe(innerObserver);
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate keeps a second upstream subscription from replacing the first.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public FlatMapCompletableObservable(ObservableSource<T> source, ThrowingFunction<? super T, ? extends CompletableSource> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public final Observable<T> provide() {
        return new FlatMapCompletableFlowable(this.source, this.mapper, this.delayErrors);
    }

    @Override
    public final void subscribeActual(CompletableObserver s) {
        this.source.subscribe(new FlatMapCompletableMainObserver(s, this.mapper, this.delayErrors));
    }
}
