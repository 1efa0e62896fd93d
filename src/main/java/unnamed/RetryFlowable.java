/*
 * RxJava operator that subscribes to the source again after an error, as long as a BiPredicate
 * given the retry count and the error returns true. subscribeActual hands the downstream a
 * DisposableReference, and RetrySubscriber then starts the first subscription. Each new upstream
 * subscription replaces the disposable held in that reference. The AtomicInteger that
 * RetrySubscriber extends is a work counter, so synchronous retries run as a loop instead of
 * recursion.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.Observable;

public final class RetryFlowable<T> extends WrappedSource<T> {
    public final BiPredicate<? super Integer, ? super Throwable> predicate;

    public static final class RetrySubscriber<T> extends AtomicInteger implements Observer<T> {
        private static final long serialVersionUID = -7098360935104053232L;
        public final DisposableReference arbiter;
        public final Observer<? super T> downstream;
        /**
         * This counts every error since subscription and is never reset, so the predicate sees 1
         * on the first error, 2 on the second, and so on.
         */
        public int retryCount;
        public final BiPredicate<? super Integer, ? super Throwable> retryPredicate;
        public final ObservableSource<? extends T> source;

        public RetrySubscriber(Observer<? super T> observer2, BiPredicate<? super Integer, ? super Throwable> biPredicate, DisposableReference sequentialDisposable, ObservableSource<? extends T> observableSource) {
            this.downstream = observer2;
            this.retryPredicate = biPredicate;
            this.arbiter = sequentialDisposable;
            this.source = observableSource;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // replace swaps in the new upstream without disposing the previous one, which has
            // already ended with the error that caused the retry.
            DisposableHelper.replace(this.arbiter, disposable);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            boolean retry;
            try {
                BiPredicate<? super Integer, ? super Throwable> predicate = this.retryPredicate;
                Integer count = ++this.retryCount;
                Objects.requireNonNull(predicate);
                retry = predicate.test(count, th);
            } catch (Throwable th2) {
                AppUtils2.rethrowFatal(th2);
                this.downstream.onError(new CompositeException(th, th2));
                return;
            }
            if (!retry) {
                // Once the predicate returns false, the original error goes downstream unchanged
                // and no new subscription is made.
                this.downstream.onError(th);
                return;
            }
            resubscribe();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        public final void resubscribe() {
            // Only the call that moves the counter from 0 runs the loop. A retry that starts while
            // source.subscribe is still running only raises the counter. Example: the source fails
            // synchronously, the nested call raises the counter from 1 to 2, addAndGet(-1) returns
            // 1, and the loop subscribes once more.
            if (getAndIncrement() == 0) {
                int i = 1;
                do {
                    // Resubscribing stops as soon as the downstream has disposed the shared
                    // reference.
                    if (!this.arbiter.isDisposed()) {
                        this.source.subscribe(this);
                        i = addAndGet(-i);
                    } else {
                        return;
                    }
                } while (i != 0);
            }
        }
    }

    public RetryFlowable(Observable<T> upstream, BiPredicate<? super Integer, ? super Throwable> biPredicate) {
        super(upstream);
        this.predicate = biPredicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        DisposableReference sequentialDisposable = new DisposableReference();
        // The downstream receives the reference before any subscription, so it can dispose before
        // the first subscription or between retries.
        observer2.onSubscribe(sequentialDisposable);
        new RetrySubscriber<>(observer2, this.predicate, sequentialDisposable, (ObservableSource) this.source).resubscribe();
    }
}
