/*
 * Despite its name, this operator forwards every value and then ends the stream at the first value
 * that matches the predicate, passing that value through too. subscribeActual wraps the downstream
 * observer in FilterObserver. FilterObserver owns the upstream Disposable and a done flag, which
 * together stop any event after termination.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Observer;

public final class ObservableFilter<T> extends WrappedSource<T> {
    public final Predicate<? super T> predicate;

    public ObservableFilter(ObservableSource<T> observableSource, Predicate<? super T> predicate) {
        super(observableSource);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new FilterObserver<>(observer, this.predicate));
    }

    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Predicate<? super T> predicate;
        /**
         * Set once a terminal event is sent, so later upstream events are dropped, or routed to
         * RxJavaPlugins if they are errors.
         */
        public boolean done;
        public Disposable upstream;

        public FilterObserver(Observer<? super T> observer, Predicate<? super T> predicate) {
            this.downstream = observer;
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

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable error) {
            if (this.done) {
                RxJavaPlugins.onError(error);
            } else {
                this.done = true;
                this.downstream.onError(error);
            }
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            // The value is emitted before the test. With values 1, 2, 3 and the predicate x == 2,
            // downstream sees 1 and 2, then completion, and 3 is never delivered.
            this.downstream.onNext(value);
            try {
                if (!this.predicate.test(value)) {
                    return;
                }
            } catch (Throwable error) {
                // Fatal errors are rethrown; any other error from the predicate cancels upstream
                // and is reported downstream as onError.
                AppUtils2.rethrowFatal(error);
                this.upstream.dispose();
                onError(error);
                return;
            }
            // The value that matches the predicate ends the sequence.
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate only accepts the first subscription; the downstream is then handed this
            // wrapper, so its dispose reaches upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
