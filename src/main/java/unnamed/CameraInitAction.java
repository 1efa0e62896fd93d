/*
 * Future resolver that queues the initialisation task on the holder's executor and hands it the
 * completer, so the task settles the future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;

public final class CameraInitAction implements CallbackToFutureAdapter.Resolver {
    public final ValueHolder initializer;
    public final Context appContext;

    public CameraInitAction(ValueHolder valueHolder, Context context) {
        this.initializer = valueHolder;
        this.appContext = context;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer callback) {
        ValueHolder holder = this.initializer;
        Context context = this.appContext;
        Executor executor = holder.executor;
        // Captured on the calling thread before the task is queued, then passed along with it.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new CameraInitTask(holder, context, executor, callback, elapsedRealtime));
        // CallbackToFutureAdapter uses the returned object only as a debug label in the future's
        // toString.
        return "CameraX initInternal";
    }
}
