/*
 * Observable that forwards only termination: every item from the wrapped source is dropped, while
 * onError and onComplete reach the downstream observer. Disposal is handed straight to the
 * upstream subscription.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class IgnoreElementsObservable<T> extends WrappedSource<T> {

    public static final class IgnoreElementsObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public IgnoreElementsObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        /**
         * Items are discarded, so downstream never sees onNext.
         */
        @Override
        public final void onNext(T value) {
        }

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            // upstream is only set in onSubscribe, so dispose and isDisposed require that call to
            // have happened first.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.upstream = disposable;
            // Passing this wrapper downstream lets downstream disposal reach the upstream
            // subscription.
            this.downstream.onSubscribe(this);
        }
    }

    public IgnoreElementsObservable(ObservableSource<T> observableSource) {
        super(observableSource);
    }

    /**
     * Every subscriber gets its own wrapper observer around the shared source.
     */
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new IgnoreElementsObserver<>(observer));
    }
}
