/*
 * Turns an Observable into a Maybe that yields only the last item. LastObserver keeps the newest
 * onNext value and, on completion, emits it as onSuccess, or completes empty if there was none.
 * Errors pass through and drop any stored value. Dispose and isDisposed work through the upstream
 * reference, which every terminal event replaces with the DISPOSED marker.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class SingleToMaybeWrapper<T> extends Maybe<T> {
    public final Observable<T> source;

    public static final class LastObserver<T> implements Observer<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        public T lastValue;
        public Disposable upstream;

        public LastObserver(MaybeObserver<? super T> resultObserver) {
            this.downstream = resultObserver;
        }

        @Override
        public final void dispose() {
            // Calling this before onSubscribe would hit a null upstream.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public final void onComplete() {
            // Marking as disposed first makes isDisposed true while the result is being delivered.
            this.upstream = DisposableHelper.DISPOSED;
            T t = this.lastValue;
            if (t != null) {
                // Clears the reference before emitting so the item is not held after success. For
                // example, items 1, 2, 3 followed by completion give onSuccess(3).
                this.lastValue = null;
                this.downstream.onSuccess(t);
                return;
            }
            // A source that completes without items ends the Maybe empty.
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            this.lastValue = null;
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            // Each item overwrites the last one, so only the final value survives to onComplete.
            this.lastValue = t;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription, so downstream gets onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SingleToMaybeWrapper(Observable<T> observable2) {
        this.source = observable2;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> resultObserver) {
        this.source.subscribe(new LastObserver<T>(resultObserver));
    }
}
