package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Wraps each item with the time since the previous item, in unit. The first item measures from
 * subscription.
 */
public final class TimestampOperator<T> extends d1 {
    public final vn6 scheduler;
    public final TimeUnit unit;

    public TimestampOperator(s45<T> observableSource, TimeUnit timeUnit,
                             vn6 scheduler) {
        super(observableSource);
        this.scheduler = scheduler;
        this.unit = timeUnit;
    }

    @Override
    public final void subscribeActual(a65<? super fk7<T>> observer) {
        ((s45) this.a).subscribe(new TimestampObserver<>(observer, this.unit, this.scheduler));
    }

    public static final class TimestampObserver<T> implements a65<T>, tb1 {
        public long lastTime;
        public tb1 upstream;
        public final a65<? super fk7<T>> downstream;
        public final vn6 scheduler;
        public final TimeUnit unit;

        public TimestampObserver(a65<? super fk7<T>> observer, TimeUnit timeUnit,
                                 vn6 scheduler) {
            this.downstream = observer;
            this.scheduler = scheduler;
            this.unit = timeUnit;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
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
            // The scheduler is only null-checked; the time comes from vn6.a.
            Objects.requireNonNull(this.scheduler);
            long now = vn6.a(this.unit);
            long previous = this.lastTime;
            // lastTime moves before emitting. Items at 100 and 130 ms after subscribing at 0 give
            // 100, then 30.
            this.lastTime = now;
            this.downstream.onNext(new fk7<>(t, now - previous, this.unit));
        }

        @Override
        public final void onSubscribe(tb1 disposable) {
            // Runs only when yb1.n accepts the upstream. The clock starts here, so the first
            // interval counts from subscription.
            if (yb1.n(this.upstream, disposable)) {
                this.upstream = disposable;
                Objects.requireNonNull(this.scheduler);
                this.lastTime = vn6.a(this.unit);
                this.downstream.onSubscribe(this);
            }
        }
    }
}
