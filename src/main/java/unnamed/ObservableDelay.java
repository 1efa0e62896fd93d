/*
 * An RxJava 2 delay operator that shifts each onNext and onComplete from the source by a fixed
 * time on one Scheduler.Worker per subscriber. onError is delayed the same way when delayError is
 * set and is otherwise scheduled with zero delay. DelayObserver receives the upstream events and
 * schedules each one as a task on its worker, and the terminal tasks dispose that worker once they
 * run.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Scheduler;
import io.reactivex.Observer;

public final class ObservableDelay<T> extends WrappedSource<T> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public ObservableDelay(ObservableSource<T> observableSource, long delay, TimeUnit timeUnit, Scheduler scheduler, boolean delayError) {
        super(observableSource);
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    public final void subscribeActual(Observer<? super T> observer) {
        // Without delayed errors the downstream may be called from several worker threads.
        Observer target = this.delayError ? observer : new SerializedObserver(observer);
        // Each subscription gets its own worker, and every event task for that subscriber is
        // scheduled on it.
        Scheduler.Worker worker = this.scheduler.createWorker();
        ((ObservableSource) this.source).subscribe(new DelayObserver(target, this.delay, this.unit, worker, this.delayError));
    }

    /**
     * Acts both as the upstream Observer and as the Disposable given to downstream, so that
     * disposing it cancels the source and every pending delayed task.
     */
    public static final class DelayObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public final Observer<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public final boolean delayError;

        public DelayObserver(Observer<? super T> observer, long delay, TimeUnit timeUnit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = observer;
            this.delay = delay;
            this.unit = timeUnit;
            this.worker = worker;
            this.delayError = delayError;
        }

        public final void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override
        public final boolean isDisposed() {
            // Disposal is judged by the worker alone, so this becomes true after dispose() and
            // also after a terminal task has run.
            return this.worker.isDisposed();
        }

        public final void onComplete() {
            // With a delay of 100 ms, items arriving at 0 ms and 10 ms are delivered at 100 ms and
            // 110 ms, and a completion arriving at 20 ms is delivered at 120 ms.
            this.worker.schedule(new OnCompleteTask(), this.delay, this.unit);
        }

        public final void onError(Throwable error) {
            long errorDelay;
            Runnable runnable = new OnErrorTask(error);
            // Without delayError, the error is scheduled at once and can run ahead of onNext tasks
            // still waiting; its task then disposes the worker, and those pending items are not
            // delivered.
            if (this.delayError) {
                errorDelay = this.delay;
            } else {
                errorDelay = 0;
            }
            this.worker.schedule(runnable, errorDelay, this.unit);
        }

        public final void onNext(T t) {
            this.worker.schedule(new OnNextTask(t), this.delay, this.unit);
        }

        public final void onSubscribe(Disposable disposable) {
            // validate accepts only the first upstream, so downstream.onSubscribe is called at
            // most once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        public final class OnCompleteTask implements Runnable {
            public final void run() {
                try {
                    DelayObserver.this.downstream.onComplete();
                } finally {
                    // Disposing in finally releases the worker even if downstream throws, and it
                    // also cancels any task still queued on the worker.
                    DelayObserver.this.worker.dispose();
                }
            }
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable error;

            public OnErrorTask(Throwable error) {
                this.error = error;
            }

            public final void run() {
                try {
                    DelayObserver.this.downstream.onError(this.error);
                } finally {
                    DelayObserver.this.worker.dispose();
                }
            }
        }

        public final class OnNextTask implements Runnable {
            public final T value;

            public OnNextTask(T t) {
                this.value = t;
            }

            public final void run() {
                // No disposal here: the worker stays active for later items and the terminal
                // event.
                DelayObserver.this.downstream.onNext(this.value);
            }
        }
    }
}
