/*
 * RxJava operator that wraps a source. Each subscriber is given its own ToObservableObserver,
 * which forwards events unchanged. On dispose, onError or onComplete it swaps both of its
 * references for EmptyComponent.INSTANCE, so a finished subscription holds neither the upstream
 * nor the downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.internal.util.EmptyComponent;

public final class ObservableDetach<T> extends WrappedSource<T> {

    // Releases upstream and downstream references once terminated or disposed.
    public static final class ToObservableObserver<T> implements Observer<T>, Disposable {
        /**
         * Not final, because termination and dispose replace it with the empty component.
         */
        public Observer<? super T> downstream;
        /**
         * Null until onSubscribe accepts a disposable.
         */
        public Disposable upstream;

        public ToObservableObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            // The real upstream is read before the fields are swapped and disposed afterwards, so
            // it is still cancelled even though the fields already point at the empty component.
            Disposable disposable = upstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.INSTANCE;
            disposable.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public final void onError(Throwable throwable) {
            // The local copy lets this terminal event reach the real downstream once; any later
            // events go to the empty component.
            Observer<? super T> downstream = this.downstream;
            upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.INSTANCE;
            downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            Observer<? super T> downstream = this.downstream;
            upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.INSTANCE;
            downstream.onComplete();
        }

        @Override
        public final void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Downstream receives onSubscribe only when validate accepts this disposable.
            if (DisposableHelper.validate(upstream, disposable)) {
                upstream = disposable;
                downstream.onSubscribe(this);
            }
        }
    }

    public ObservableDetach(ObservableSource<T> source) {
        super(source);
    }

    /**
     * Wraps each incoming observer in its own ToObservableObserver, so the detach state is kept
     * per subscription.
     */
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) source).subscribe(new ToObservableObserver<>(observer));
    }
}
