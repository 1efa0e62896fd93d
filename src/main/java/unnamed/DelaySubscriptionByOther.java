/*
 * Observable that holds off subscribing to source until other emits an item or completes, then
 * relays source's events downstream. A single SequentialDisposable is handed to the observer
 * first. It holds other's subscription and is later switched to source's, so disposing downstream
 * cancels whichever stage is active. The gate flag makes the switch happen once and sends later
 * errors from other to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class DelaySubscriptionByOther<T, U> extends Observable<T> {
    public final ObservableSource<? extends T> source;
    public final ObservableSource<U> other;

    public final class SkipUntilObserver implements Observer<U> {
        public final SequentialDisposable arbiter;
        public final Observer<? super T> downstream;
        /**
         * Set once other has signalled anything; after that its further signals are ignored, or
         * for errors, sent to RxJavaPlugins.
         */
        public boolean gate;

        public final class FallbackObserver implements Observer<T> {
            public FallbackObserver() {
            }

            @Override // unnamed.a65
            public final void onComplete() {
                SkipUntilObserver.this.downstream.onComplete();
            }

            @Override // unnamed.a65
            public final void onError(Throwable th) {
                SkipUntilObserver.this.downstream.onError(th);
            }

            @Override // unnamed.a65
            public final void onNext(T t) {
                SkipUntilObserver.this.downstream.onNext(t);
            }

            @Override // unnamed.a65
            public final void onSubscribe(Disposable disposable) {
                // update swaps in the source's Disposable and disposes the one from other that the
                // arbiter held before.
                SkipUntilObserver.this.arbiter.update(disposable);
            }
        }

        public SkipUntilObserver(SequentialDisposable sequentialDisposable, Observer<? super T> observer) {
            this.arbiter = sequentialDisposable;
            this.downstream = observer;
        }

        @Override // unnamed.a65
        public final void onComplete() {
            if (this.gate) {
                return;
            }
            this.gate = true;
            // Subscribing here means source starts only after other fires; a first onNext also
            // routes into this method.
            DelaySubscriptionByOther.this.source.subscribe(new FallbackObserver());
        }

        @Override // unnamed.a65
        public final void onError(Throwable th) {
            if (this.gate) {
                RxJavaPlugins.onError(th);
            } else {
                this.gate = true;
                this.downstream.onError(th);
            }
        }

        @Override // unnamed.a65
        public final void onNext(U u) {
            // The first item from other is enough to start source; its value is never read.
            onComplete();
        }

        @Override // unnamed.a65
        public final void onSubscribe(Disposable disposable) {
            // setOnce stores other's Disposable only into the still-empty arbiter.
            DisposableHelper.setOnce(this.arbiter, disposable);
        }
    }

    public DelaySubscriptionByOther(ObservableSource<? extends T> observableSource, ObservableSource<U> observableSource2) {
        this.source = observableSource;
        this.other = observableSource2;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable sequentialDisposable = new SequentialDisposable();
        // Downstream gets the arbiter before other is subscribed, so a dispose during either stage
        // reaches the upstream that is current at that moment.
        observer.onSubscribe(sequentialDisposable);
        this.other.subscribe(new SkipUntilObserver(sequentialDisposable, observer));
    }
}
