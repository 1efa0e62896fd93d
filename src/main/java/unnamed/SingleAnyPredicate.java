/*
 * Observable operator that emits a single Boolean: true as soon as any source item passes the
 * predicate, or false if the source completes with none passing. A match disposes the upstream and
 * completes at once, so later items are not tested. The done flag turns every later signal into a
 * no-op, except errors, which go to RxJavaPlugins. A predicate that throws disposes the upstream
 * and becomes the downstream error.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.functions.Predicate;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleAnyPredicate<T> extends WrappedSource<Boolean> {
    public final Predicate<? super T> predicate;

    public static final class AnyPredicateObserver<T> implements Observer<T>, Disposable {
        public Disposable upstreamDisposable;
        /**
         * Set on the first terminal outcome, whether match, completion or error, and never
         * cleared.
         */
        public boolean done;
        public final Observer<? super Boolean> downstream;
        public final Predicate<? super T> predicate;

        public AnyPredicateObserver(Observer<? super Boolean> observer, Predicate<? super T> valuePredicate) {
            this.downstream = observer;
            this.predicate = valuePredicate;
        }

        @Override // unnamed.tb1
        public final void dispose() {
            this.upstreamDisposable.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstreamDisposable.isDisposed();
        }

        @Override // unnamed.a65
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            // Reached only when no item matched; for example, source 1, 3, 5 with an is-even
            // predicate emits false and then completes.
            this.downstream.onNext(Boolean.FALSE);
            this.downstream.onComplete();
        }

        @Override // unnamed.a65
        public final void onError(Throwable th) {
            if (this.done) {
                // Errors after termination go to RxJavaPlugins.onError instead of downstream.
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override // unnamed.a65
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean matched;
            try {
                matched = this.predicate.test(t);
            } catch (Throwable th) {
                // Fatal errors such as VirtualMachineError are rethrown here instead of being
                // passed downstream.
                Exceptions.throwIfFatal(th);
                // Upstream is disposed before onError so that no more items arrive for a failed
                // predicate.
                this.upstreamDisposable.dispose();
                onError(th);
                return;
            }
            if (matched) {
                // done is set before emitting, so items that still arrive are ignored; for
                // example, source 1, 2, 3 with x > 1 emits true on 2 and never tests 3.
                this.done = true;
                this.upstreamDisposable.dispose();
                this.downstream.onNext(Boolean.TRUE);
                this.downstream.onComplete();
            }
        }

        @Override // unnamed.a65
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription and keeps the first upstream in place.
            if (DisposableHelper.validate(this.upstreamDisposable, disposable)) {
                this.upstreamDisposable = disposable;
                // Downstream receives this observer, so its dispose and isDisposed calls reach the
                // upstream.
                this.downstream.onSubscribe(this);
            }
        }
    }

    public SingleAnyPredicate(ObservableSource<T> observableSource, Predicate<? super T> valuePredicate) {
        super(observableSource);
        this.predicate = valuePredicate;
    }

    @Override
    public final void subscribeActual(Observer<? super Boolean> observer) {
        ((ObservableSource) this.source).subscribe(new AnyPredicateObserver<>(observer, this.predicate));
    }
}
