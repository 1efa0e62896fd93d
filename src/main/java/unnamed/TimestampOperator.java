/*
 * Pairs each upstream value with the time elapsed since the previous value, read from the
 * scheduler in the given unit. For the first value, the time is measured from subscription.
 * Completion, errors and disposal pass through unchanged; only values are rewritten.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Timed;

public final class TimestampOperator<T> extends WrappedSource<Timed<T>> {
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public TimestampOperator(ObservableSource<T> observableSource, TimeUnit timeUnit,
                             Scheduler scheduler) {
        super(observableSource);
        this.scheduler = scheduler;
        this.unit = timeUnit;
    }

    @Override
    public final void subscribeActual(Observer<? super Timed<T>> observer) {
        ((ObservableSource) this.source).subscribe(new TimestampObserver<>(observer, this.unit, this.scheduler));
    }

    public static final class TimestampObserver<T> implements Observer<T>, Disposable {
        /**
         * Scheduler time of the last value, or of subscription; only this observer's own callbacks
         * read or write it.
         */
        public long lastTime;
        public Disposable upstream;
        public final Observer<? super Timed<T>> downstream;
        public final Scheduler scheduler;
        public final TimeUnit unit;

        public TimestampObserver(Observer<? super Timed<T>> observer, TimeUnit timeUnit,
                                 Scheduler scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
            this.unit = timeUnit;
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
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T t) {
            Objects.requireNonNull(this.scheduler);
            long now = this.scheduler.now(this.unit);
            long previous = this.lastTime;
            // Stored before emitting so that the next interval is measured from this value. For
            // example, subscribing at 1000 ms and getting values at 1200 and 1500 ms emits
            // intervals of 200 and 300 ms.
            this.lastTime = now;
            this.downstream.onNext(new Timed<>(t, now - previous, this.unit));
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // validate rejects a repeated subscription and leaves the first upstream and start
            // time in place.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                Objects.requireNonNull(this.scheduler);
                // Reading the start time before handing this observer downstream makes the first
                // interval count from subscription.
                this.lastTime = this.scheduler.now(this.unit);
                this.downstream.onSubscribe(this);
            }
        }
    }
}
