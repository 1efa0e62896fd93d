/*
 * RxJava Scheduler that runs work on an Android Handler's thread. Each worker wraps a task in a
 * ScheduledRunnable and posts it as a Message tagged with the worker, marked asynchronous.
 * Disposing the worker removes every message carrying that tag, while disposing one
 * ScheduledRunnable removes only its own callback.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    /**
     * Wraps the task so a thrown error goes to RxJava's global error handler instead of
     * propagating out of the Handler's dispatch. The wrapper is also the handle that cancels this
     * one task.
     */
    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable runnable;

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        @Override
        public final void dispose() {
            this.handler.removeCallbacks(this);
        }

        @Override
        public final void run() {
            try {
                this.runnable.run();
            } catch (Throwable throwable) {
                RxJavaPlugins.onError(throwable);
            }
        }
    }

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler, true);
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public final boolean async;
        public volatile boolean disposed;
        public final Handler handler;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint("NewApi")
        public final Disposable schedule(Runnable runnable) {
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
            Objects.requireNonNull(runnable, "run == null");
            Objects.requireNonNull(timeUnit, "unit == null");
            if (this.disposed) {
                return emptyDisposable;
            }
            Handler currentHandler = this.handler;
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(currentHandler, runnable);
            Message message = Message.obtain(currentHandler, scheduledRunnable);
            // Tagging the message with the worker lets dispose drop all of this worker's pending
            // messages in a single removeCallbacksAndMessages call.
            message.obj = this;
            if (this.async) {
                message.setAsynchronous(true);
            }
            // The delay is always zero, so the message is simply queued for the next turn of the
            // looper.
            this.handler.sendMessageDelayed(message, timeUnit.toMillis(0));
            // dispose may run on another thread between the first check and the post. If that
            // happens, the just-posted callback is removed and an empty disposable is returned.
            if (!this.disposed) {
                return scheduledRunnable;
            }
            this.handler.removeCallbacks(scheduledRunnable);
            return emptyDisposable;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }
}
