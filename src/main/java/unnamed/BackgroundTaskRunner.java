/*
 * Keeps one process-wide runner whose handler is bound to the looper of a dedicated, already
 * started HandlerThread, and runs callables asynchronously on WorkerExecutor, returning the
 * listener's task for the result.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class BackgroundTaskRunner {

    public final MainLooperHandler handler;
    public static BackgroundTaskRunner instance;
    public static final Object lock = new Object();

    public BackgroundTaskRunner(Looper looper) {
        this.handler = new MainLooperHandler(looper);
    }

    public static BackgroundTaskRunner getInstance() {
        // Creation happens under the lock so concurrent first calls start only one HandlerThread
        // and build only one instance.
        synchronized (lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                instance = new BackgroundTaskRunner(looper);
            }
            return instance;
        }
    }

    /**
     * The callable runs on WorkerExecutor, not on the handler's thread; the returned task is the
     * one owned by the new listener given to the TaskRunner.
     */
    public final <ResultT> Result3 runAsync(Callable<ResultT> callable) {
        ResultListener listener = new ResultListener<>();
        TaskRunner runner = new TaskRunner(callable, listener, 1);
        WorkerExecutor.INSTANCE.execute(runner);
        return listener.task;
    }
}
