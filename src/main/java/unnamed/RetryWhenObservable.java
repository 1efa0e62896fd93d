/*
 * Resubscribes to a source each time a handler-built signal stream emits after a source error.
 * subscribeActual applies the handler to an error signaler, subscribes the returned stream to an
 * inner observer and starts the first subscription through drain. Source errors go into the
 * signaler instead of downstream. An item from the handler's stream triggers drain and a new
 * subscription, while its error or completion ends downstream. Source completion ends everything.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class RetryWhenObservable<T> extends WrappedSource<T> {
    public final ThrowingFunction<? super Observable<Throwable>, ? extends ObservableSource<?>> handler;

    public RetryWhenObservable(ObservableSource<T> observableSource, ThrowingFunction<? super Observable<Throwable>, ? extends ObservableSource<?>> throwingFunction) {
        super(observableSource);
        this.handler = throwingFunction;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        AbstractFlowableBase signaler = new BroadcastSignaler<>();
        if (!(signaler instanceof SerializedSignaler)) {
            signaler = new SerializedSignaler<>(signaler);
        }
        ObservableSource observableSource;
        try {
            // The handler receives the stream of source errors and returns the stream that decides
            // when to retry.
            Object apply = ((ThrowingFunction) this.handler).apply(signaler);
            Objects.requireNonNull(apply, "The handler returned a null ObservableSource");
            observableSource = (ObservableSource) apply;
        } catch (Throwable th) {
            // Fatal errors are rethrown. Others reach the observer after an empty onSubscribe,
            // since the observer protocol requires onSubscribe first.
            AppUtils2.rethrowFatal(th);
            observer2.onSubscribe(EmptyDisposable.INSTANCE);
            observer2.onError(th);
            return;
        }
        RetryWhenObserver<T> retryObserver = new RetryWhenObserver<>(observer2, signaler, this.source);
        // Downstream gets the disposable before any subscription, so it can cancel the retry loop.
        // The inner observer is subscribed before drain, so a source that fails synchronously
        // already has a listener for its retries.
        observer2.onSubscribe(retryObserver);
        observableSource.subscribe(retryObserver.innerObserver);
        retryObserver.drain();
    }

    public static final class RetryWhenObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        private static final long serialVersionUID = 802743776666017014L;
        public final Observer<? super T> downstream;
        public final AtomicThrowable errors;
        public final RetryWhenObserver<T>.InnerObserver innerObserver;
        public final AbstractFlowableBase<Throwable> signaler;
        public final ObservableSource<T> source;
        public volatile boolean subscribing;
        public final AtomicInteger wip;
        public final AtomicReference<Disposable> upstream;

        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.replace(this.upstream, disposable);
        }

        public final void drain() {
            // Trampoline: only the caller that raises wip from 0 runs the loop. Reentrant calls
            // during a synchronous source just bump wip, and the loop runs again, so retries don't
            // grow the stack.
            if (this.wip.getAndIncrement() == 0) {
                do {
                    if (DisposableHelper.isDisposed(this.upstream.get())) {
                        break;
                    }
                    // subscribing stays true while a subscription is live, so extra drain passes
                    // never subscribe twice. onError clears it to allow the next subscription.
                    if (!this.subscribing) {
                        this.subscribing = true;
                        this.source.subscribe(this);
                    }
                } while (this.wip.decrementAndGet() != 0);
            }
        }

        @Override
        public final void onNext(T t) {
            // Items go through the shared helper with this object's own counter and error holder,
            // which are kept apart from wip, the counter that guards drain.
            SystemUtils2.drainOnNext(this.downstream, t, this, this.errors);
        }

        @Override
        public final void onError(Throwable th) {
            // Clearing to null instead of disposing keeps isDisposed false, so the drain triggered
            // by the handler can still resubscribe.
            DisposableHelper.replace(this.upstream, null);
            this.subscribing = false;
            // The error is not sent downstream; the handler's stream decides whether to retry or
            // to end.
            this.signaler.onNext(th);
        }

        @Override
        public final void onComplete() {
            // Source completion stops the retry stream before completing downstream.
            DisposableHelper.dispose(this.innerObserver);
            SystemUtils2.drainComplete(this.downstream, this, this.errors);
        }

        public RetryWhenObserver(Observer<? super T> observer2, AbstractFlowableBase<Throwable> signaler, ObservableSource<T> observableSource) {
            this.downstream = observer2;
            this.signaler = signaler;
            this.source = observableSource;
            this.wip = new AtomicInteger();
            this.errors = new AtomicThrowable();
            this.innerObserver = new InnerObserver();
            this.upstream = new AtomicReference<>();
        }

        @Override
        public final void dispose() {
            // Disposing marks upstream as disposed, which stops any pending drain loop from
            // subscribing again.
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this.innerObserver);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(this.upstream.get());
        }

        public final class InnerObserver extends AtomicReference<Disposable> implements Observer<Object> {
            private static final long serialVersionUID = 3254781284376480842L;

            @Override
            public final void onSubscribe(Disposable disposable) {
                // setOnce is used because the handler's stream is subscribed only once per
                // operator instance.
                DisposableHelper.setOnce(this, disposable);
            }

            @Override
            public final void onNext(Object obj) {
                // Each signal from the handler's stream means retry.
                RetryWhenObserver.this.drain();
            }

            @Override
            public final void onError(Throwable th) {
                RetryWhenObserver<T> retryWhenObserver = RetryWhenObserver.this;
                // When the retry stream ends, the current source subscription ends too, and the
                // error here (or the completion below) is passed downstream.
                DisposableHelper.dispose(retryWhenObserver.upstream);
                SystemUtils2.drainError(retryWhenObserver.downstream, th, retryWhenObserver, retryWhenObserver.errors);
            }

            @Override
            public final void onComplete() {
                RetryWhenObserver<T> retryWhenObserver = RetryWhenObserver.this;
                DisposableHelper.dispose(retryWhenObserver.upstream);
                SystemUtils2.drainComplete(retryWhenObserver.downstream, retryWhenObserver, retryWhenObserver.errors);
            }
        }
    }
}
