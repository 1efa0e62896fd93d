/*
 * Turns an ObservableSource into a Completable: items are dropped, and only completion or error
 * reaches the CompletableObserver. fuseToObservable hands the same source to
 * IgnoreElementsObservable for callers that want an Observable view.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Consumes the upstream source and ignores its items.
 *
 * @param <T> the source value type
 */
public final class SourceCompletable<T> extends Completable implements FuseToObservable<T> {

    public final ObservableSource<T> source;

    public SourceCompletable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final Observable<T> fuseToObservable() {
        return new IgnoreElementsObservable<>(this.source);
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        // Each subscription creates a new SourceObserver for the given observer.
        this.source.subscribe(new SourceObserver<>(observer));
    }

    public static final class SourceObserver<T> implements Observer<T>, Disposable {

        public final CompletableObserver downstream;

        public Disposable upstream;

        public SourceObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            this.upstream = d;
            // Downstream receives this wrapper, not d, so its dispose calls reach the upstream
            // through dispose below.
            this.downstream.onSubscribe(this);
        }

        /**
         * Items are discarded without being stored.
         */
        @Override
        public final void onNext(T t) {

        }

        @Override
        public final void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            // upstream is set in onSubscribe, so dispose and isDisposed are usable only after the
            // source has called onSubscribe.
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

}
