/*
 * Subscribes to an upstream observable again each time it completes, until a count of
 * subscriptions is used up, and then completes downstream. Items and errors pass straight through,
 * so an error ends the sequence with no further subscription. One shared disposable reference is
 * handed downstream once, and each new upstream subscription is swapped into it. Disposing that
 * reference therefore stops any further rounds. The retry observer is also an atomic work counter,
 * so a resubscription requested during a synchronous completion is run by the loop instead of by
 * recursion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableRetry<T> extends WrappedSource<T> {
    public final long remaining;

    public static final class RetryObserver<T> extends AtomicInteger implements Observer<T> {

        private static final long serialVersionUID = -7098360935104053232L;
        public final Observer<? super T> downstream;
        public final DisposableReference arbiter;
        public final ObservableSource<? extends T> source;
        public long remaining;

        public RetryObserver(Observer<? super T> downstream, long remaining, DisposableReference arbiter,
                             ObservableSource<? extends T> source) {
            this.downstream = downstream;
            this.arbiter = arbiter;
            this.source = source;
            this.remaining = remaining;
        }

        @Override
        public final void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            // Each completion uses one from the count unless it is Long.MAX_VALUE. The value read
            // before the decrement decides the outcome: while it is nonzero the source is
            // subscribed again, and at zero downstream completes.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r != 0) {
                subscribeNext();
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public final void onSubscribe(Disposable s) {
            // DisposableHelper.replace stores the new upstream without disposing the old one, and
            // it disposes the new one if the arbiter is already disposed.
            DisposableHelper.replace(arbiter, s);
        }

        public final void subscribeNext() {
            // Only the caller that moves the counter up from zero runs the loop. A concurrent or
            // reentrant call only bumps the counter.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {

                    // Once downstream has disposed, no new subscription is made.
                    if (arbiter.isDisposed()) {
                        return;
                    }

                    source.subscribe(this);

                    // This subtracts the requests already handled. A nonzero result means more
                    // completions arrived during subscribe, so the loop runs again.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }

    public ObservableRetry(Observable<T> source, long count) {
        super(source);
        this.remaining = count;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        DisposableReference arbiter = new DisposableReference();
        observer.onSubscribe(arbiter);

        long c = remaining;
        // One subscription is made at once, so one is taken off the count, and Long.MAX_VALUE is
        // left unchanged as unbounded. With a count of 3 the observer starts at 2, and the source
        // is subscribed three times in all.
        c = c != Long.MAX_VALUE ? c - 1 : c;

        RetryObserver<T> parent = new RetryObserver<>(observer, c, arbiter, (ObservableSource<T>) source);
        parent.subscribeNext();

    }
}
