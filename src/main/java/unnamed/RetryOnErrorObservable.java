/*
 * Subscribes to the source again after an error, as long as the retry budget is not used up and
 * the predicate accepts the error. subscribeActual hands downstream a single DisposableReference
 * up front; each new upstream subscription replaces the one held there, so disposing downstream
 * stops the current attempt and any later retry. Values and completion pass straight through; an
 * error either triggers subscribeNext or is forwarded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

/* Resubscribes to the source on error while retries remain and the predicate accepts the error. */
public final class RetryOnErrorObservable<T> extends WrappedSource<T> {
    public final Predicate<? super Throwable> errorPredicate;
    /**
     * Retry budget; Long.MAX_VALUE means unlimited.
     */
    public final long times;

    public RetryOnErrorObservable(Observable<T> observable, long j, Predicate<? super Throwable> predicate) {
        super(observable);
        this.times = j;
        this.errorPredicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer2) {
        DisposableReference disposableReference = new DisposableReference();
        observer2.onSubscribe(disposableReference);
        new RetryOnErrorObserver<>(observer2, this.times, this.errorPredicate, disposableReference, (ObservableSource) this.source).subscribeNext();
    }

    public static final class RetryOnErrorObserver<T> extends AtomicInteger implements Observer<T> {
        private static final long serialVersionUID = -7098360935104053232L;
        public final Observer<? super T> downstream;
        public final Predicate<? super Throwable> predicate;
        public long remaining;
        public final DisposableReference sequentialDisposable;
        public final ObservableSource<? extends T> source;

        public RetryOnErrorObserver(Observer<? super T> observer2, long j, Predicate<? super Throwable> predicate, DisposableReference disposableReference, ObservableSource<? extends T> observableSource) {
            this.downstream = observer2;
            this.sequentialDisposable = disposableReference;
            this.source = observableSource;
            this.predicate = predicate;
            this.remaining = j;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // replace swaps in the new attempt's disposable without disposing the previous one,
            // which belongs to an attempt that has already ended.
            DisposableHelper.replace(this.sequentialDisposable, disposable);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            // The check uses the value before the decrement: with times 2, the first and second
            // errors retry and the third, seeing 0, goes downstream. With Long.MAX_VALUE the count
            // never changes.
            long j = this.remaining;
            if (j != Long.MAX_VALUE) {
                this.remaining = j - 1;
            }
            if (j == 0) {
                this.downstream.onError(th);
                return;
            }
            boolean test;
            try {
                test = this.predicate.test(th);
            } catch (Throwable th2) {
                AppUtils2.rethrowFatal(th2);
                this.downstream.onError(new CompositeException(th, th2));
                return;
            }
            if (!test) {
                this.downstream.onError(th);
                return;
            }
            subscribeNext();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        // Work-in-progress loop so that resubscriptions triggered during subscribe do not recurse.
        public final void subscribeNext() {
            // Only the call that moves the counter from 0 runs the loop; a call made while it
            // runs, e.g. from an error raised inside subscribe, just increments the counter.
            if (getAndIncrement() == 0) {
                int iAddAndGet = 1;
                do {
                    // Once downstream has disposed, no further attempt starts.
                    if (this.sequentialDisposable.isDisposed()) {
                        return;
                    }
                    this.source.subscribe(this);
                    // Subtracts the requests handled so far; requests that piled up during one
                    // subscribe collapse into a single further resubscription.
                    iAddAndGet = addAndGet(-iAddAndGet);
                } while (iAddAndGet != 0);
            }
        }
    }
}
