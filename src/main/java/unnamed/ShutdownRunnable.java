package unnamed;

import java.util.concurrent.Executor;

public final class ShutdownRunnable implements Runnable {
    public final TaskRegistry.TaskCallback completer;
    public final ValueHolder loader;

    public ShutdownRunnable(ValueHolder loader, TaskRegistry.TaskCallback completer) {
        this.loader = loader;
        this.completer = completer;
    }

    /**
     * Does nothing unless the loader has a thread. Then it stops the executor and the thread, and
     * completes with null.
     */
    @Override
    public final void run() {
        ValueHolder loader = this.loader;
        TaskRegistry.TaskCallback completer = this.completer;
        if (loader.thread != null) {
            Executor executor = loader.executor;
            if (executor instanceof CameraExecutor) {
                CameraExecutor executor2 = (CameraExecutor) executor;
                // Holding the lock makes the isShutdown check and the shutdown one step for
                // everyone using this lock.
                synchronized (executor2.lock) {
                    if (!executor2.executor.isShutdown()) {
                        executor2.executor.shutdown();
                    }
                }
            }
            loader.thread.quit();
            completer.complete(null);
        }
    }
}
