/*
 * Each subscription subscribes the single-value source with a fresh SingleToObserver. That
 * observer keeps the source's disposable and hands itself downstream as the disposable, so
 * cancelling downstream reaches the source.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.observers.DeferredScalarDisposable;

/**
 * Exposes a single-value source as an observable. Success and error are passed on through the
 * inherited complete and error.
 */
public final class SingleToObservable<T> extends Observable<T> {
    public final SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> singleSource) {
        this.source = singleSource;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new SingleToObserver<>(observer));
    }

    public static final class SingleToObserver<T> extends DeferredScalarDisposable<T> implements SingleObserver<T> {
        private static final long serialVersionUID = 3786543492451018833L;
        public Disposable upstream;

        public SingleToObserver(Observer<? super T> observer) {
            super(observer);
        }

        @Override
        public final void dispose() {
            // This side is marked disposed before the source is cancelled, so a success that
            // arrives afterwards is not delivered.
            super.dispose();
            this.upstream.dispose();
        }

        @Override
        public final void onError(Throwable th) {
            error(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription and keeps the first upstream. upstream is
            // stored before this observer goes downstream, so a dispose from downstream always has
            // a source to cancel.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            complete(t);
        }
    }
}
