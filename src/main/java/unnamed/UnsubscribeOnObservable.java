package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Disposing runs upstream disposal on the given scheduler, not on the thread that called dispose.
 */
public final class UnsubscribeOnObservable<T> extends WrappedSource {
    public final Scheduler2 scheduler;

    public UnsubscribeOnObservable(UpstreamSource<T> source, Scheduler2 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        ((UpstreamSource) this.source).subscribe(new UnsubscribeOnObserver(observer, this.scheduler));
    }

    public static final class UnsubscribeOnObserver<T> extends AtomicBoolean implements Observer2<T>, DisposableResource {
        private static final long serialVersionUID = 1015244841293359600L;
        public final Observer2<? super T> actual;
        public final Scheduler2 scheduler;
        public DisposableResource upstream;

        public UnsubscribeOnObserver(Observer2<? super T> observer, Scheduler2 scheduler) {
            this.actual = observer;
            this.scheduler = scheduler;
        }

        @Override
        public final void onSubscribe(DisposableResource disposable) {
            if (DisposableHelper2.setOnce(this.upstream, disposable)) {
                this.upstream = disposable;
                this.actual.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            // Once disposed, items and completion are dropped without reaching downstream.
            if (!get()) {
                this.actual.onNext(t);
            }
        }

        @Override
        public final void onError(Throwable ex) {
            // An error after dispose cannot reach downstream, so it goes to RxPlugins instead of
            // vanishing.
            if (get()) {
                RxPlugins.onError(ex);
            } else {
                this.actual.onError(ex);
            }
        }

        @Override
        public final void onComplete() {
            if (!get()) {
                this.actual.onComplete();
            }
        }

        @Override
        public final void dispose() {
            // compareAndSet lets only the first call schedule disposal; repeated calls schedule
            // nothing.
            if (compareAndSet(false, true)) {
                this.scheduler.scheduleDirect(new DisposeTask());
            }
        }

        public final class DisposeTask implements Runnable {
            public DisposeTask() {
            }

            @Override
            public final void run() {
                // upstream must have been set by onSubscribe before this runs.
                UnsubscribeOnObserver.this.upstream.dispose();
            }
        }
    }
}
