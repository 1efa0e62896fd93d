/*
 * Tears down a worker thread and its executor, then completes a future. It does this only when the
 * holder has a thread; otherwise the completer is left untouched.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class ShutdownRunnable implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final ValueHolder loader;

    public ShutdownRunnable(ValueHolder loader, CallbackToFutureAdapter.Completer completer) {
        this.loader = loader;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ValueHolder loader = this.loader;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // With no thread, nothing is shut down and the future is never completed by this runnable.
        if (loader.thread != null) {
            Executor executor = loader.executor;
            if (executor instanceof CameraExecutor) {
                CameraExecutor executor2 = (CameraExecutor) executor;
                // Holding the executor's lock makes the shutdown check and the shutdown call one
                // step with respect to other users of that lock.
                synchronized (executor2.lock) {
                    if (!executor2.executor.isShutdown()) {
                        executor2.executor.shutdown();
                    }
                }
            }
            loader.thread.quit();
            // The future completes with null only after shutdown and quit have been requested.
            completer.complete(null);
        }
    }
}
