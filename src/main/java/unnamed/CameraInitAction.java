package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;

public final class CameraInitAction implements TaskRegistry.Starter {
    public final ValueHolder initializer;
    public final Context appContext;

    public CameraInitAction(ValueHolder valueHolder, Context context) {
        this.initializer = valueHolder;
        this.appContext = context;
    }

    @Override
    public final Object attach(TaskRegistry.TaskCallback callback) {
        ValueHolder holder = this.initializer;
        Context context = this.appContext;
        Executor executor = holder.executor;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        executor.execute(new CameraInitTask(holder, context, executor, callback, elapsedRealtime));
        return "CameraX initInternal";
    }
}
