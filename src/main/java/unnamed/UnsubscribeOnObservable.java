/*
 * Passes the source's signals straight through but moves disposal of the upstream onto a given
 * scheduler. The inner observer's boolean value is its disposed flag: once it is set, items and
 * completion are dropped and a late error goes to RxJavaPlugins.onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class UnsubscribeOnObservable<T> extends WrappedSource<T> {
    public final Scheduler scheduler;

    public UnsubscribeOnObservable(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ((ObservableSource) this.source).subscribe(new UnsubscribeOnObserver(observer, this.scheduler));
    }

    public static final class UnsubscribeOnObserver<T> extends AtomicBoolean implements Observer<T>, Disposable {
        private static final long serialVersionUID = 1015244841293359600L;
        public final Observer<? super T> actual;
        public final Scheduler scheduler;
        public Disposable upstream;

        public UnsubscribeOnObserver(Observer<? super T> observer, Scheduler scheduler) {
            this.actual = observer;
            this.scheduler = scheduler;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.actual.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (!get()) {
                this.actual.onNext(t);
            }
        }

        @Override
        public final void onError(Throwable ex) {
            if (get()) {
                RxJavaPlugins.onError(ex);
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
            // compareAndSet lets only the first dispose schedule the task, so the upstream is
            // disposed at most once; isDisposed reports true at once, before that task has run.
            if (compareAndSet(false, true)) {
                this.scheduler.scheduleDirect(new DisposeTask());
            }
        }

        @Override
        public final boolean isDisposed() {
            return get();
        }

        /**
         * Reads upstream when it runs on the scheduler; the downstream only receives this observer
         * after onSubscribe has stored upstream.
         */
        public final class DisposeTask implements Runnable {
            public DisposeTask() {
            }

            @Override
            public final void run() {
                UnsubscribeOnObserver.this.upstream.dispose();
            }
        }
    }
}
