/*
 * RxJava operator that passes each signal from its source unchanged to the subscriber while giving
 * it a different Disposable. Each subscription wraps the downstream observer in a
 * ForwardingObserver. In onSubscribe that observer stores the upstream disposable and hands itself
 * down. onNext, onError and onComplete go straight through, and dispose and isDisposed delegate to
 * the stored upstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;

public final class SourceObservable<T> extends WrappedSource<T> {

    public SourceObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer<? super T> downstream) {
        ((ObservableSource) source).subscribe(new ForwardingObserver<>(downstream));
    }

    public static final class ForwardingObserver<T> implements Observer<T>, Disposable {

        public final Observer<? super T> downstream;

        /**
         * Set once in onSubscribe and read by dispose and isDisposed.
         */
        public Disposable upstream;

        public ForwardingObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a null or a second disposable. A second one is disposed and a
            // protocol error is reported, so upstream is assigned at most once and downstream is
            // subscribed once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream receives this wrapper rather than the upstream disposable, so its
                // dispose calls pass through the two methods below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Before onSubscribe has run, upstream is null and this throws NullPointerException,
            // as does isDisposed.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
