/*
 * Holds an RxJava Scheduler that MainSchedulerCallable produces during class initialization; a
 * nested holder builds a HandlerScheduler on the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.Scheduler;

public final class MainThreadSchedulers {

    public static final Scheduler scheduler;

    static {
        MainSchedulerCallable call = MainSchedulerCallable.INSTANCE;
        try {
            scheduler = (Scheduler) call.call();
            // A null result becomes an exception, so scheduler is never null once the class has
            // loaded; any failure is rethrown through ErrorUtils.propagate.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw ErrorUtils.propagate(th);
        }
    }

    public static final class MainThreadHolder {
        public static final HandlerScheduler MAIN_SCHEDULER = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
