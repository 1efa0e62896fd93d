/*
 * Drops the first count items of an upstream ObservableSource and relays the rest, plus completion
 * and errors, to the subscriber unchanged. Each subscription gets its own SkipSubscriber with a
 * fresh counter copied from remaining, so subscribers never share progress. For example, count 2
 * over a, b, c delivers only c.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;

public final class SkipObservable<T> extends WrappedSource<T> {
    /**
     * Initial skip count; never decremented, only copied into each SkipSubscriber.
     */
    public final long remaining;

    public static final class SkipSubscriber<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public final Observer<? super T> downstream;
        /**
         * Items still to drop for this subscription; only onNext changes it.
         */
        public long remaining;

        public SkipSubscriber(Observer<? super T> observer, long count) {
            this.downstream = observer;
            this.remaining = count;
        }

        @Override // io.reactivex.disposables.Disposable
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // unnamed.Observer2
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.Observer2
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // unnamed.Observer2
        public final void onNext(T t) {
            long left = this.remaining;
            // Only a counter of zero lets an item through.
            if (left != 0) {
                this.remaining = left - 1;
            } else {
                this.downstream.onNext(t);
            }
        }

        @Override // unnamed.Observer2
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second upstream, so the downstream sees onSubscribe once, with
            // this wrapper as its Disposable.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SkipObservable(ObservableSource<T> observableSource, long count) {
        super(observableSource);
        this.remaining = count;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new SkipSubscriber<>(observer, this.remaining));
    }
}
