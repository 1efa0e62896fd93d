/*
 * Single that emits true when every item of an ObservableSource passes the predicate, and false at
 * the first item that fails. Each subscription wraps the downstream SingleObserver in an
 * AllMatchObserver, which tests items as they arrive. It disposes upstream on the first failing
 * item or predicate error, and uses done to ignore signals once a result is sent. fuseToObservable
 * returns an AllMatchSingle over the same source and predicate.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.internal.fuseable.FuseToObservable;

public final class ObservableAllSingle<T extends Object> extends Single<Boolean> implements FuseToObservable<Boolean> {
    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;

    public ObservableAllSingle(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Observable<Boolean> fuseToObservable() {
        return new AllMatchSingle<>(this.source, this.predicate);
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        this.source.subscribe(new AllMatchObserver<>(observer, this.predicate));
    }

    public static final class AllMatchObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        /**
         * Set once a result or error has been sent. Later items and completion are dropped, and a
         * later error goes to RxJavaPlugins.onError.
         */
        public boolean done;
        public final SingleObserver<? super Boolean> downstream;
        public final Predicate<? super T> predicate;

        public AllMatchObserver(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        /**
         * Completion with no failing item means all items matched, so an empty source yields true.
         */
        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onSuccess(Boolean.TRUE);
        }

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                RxJavaPlugins.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(value);
            } catch (Throwable e) {
                // A throwing predicate is first passed to AppUtils2.rethrowFatal; upstream is then
                // disposed and the error ends the Single through onError, which sets done.
                AppUtils2.rethrowFatal(e);
                this.upstream.dispose();
                onError(e);
                return;
            }
            // A passing item leaves the observer waiting. The first failing item sends false and
            // disposes upstream so it stops emitting.
            if (!test) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(Boolean.FALSE);
            }
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            // validate rejects a second subscription while upstream is already set, so downstream
            // receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
