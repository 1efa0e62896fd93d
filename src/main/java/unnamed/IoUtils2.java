/*
 * Shared I/O helpers: a small background executor, a device-protected storage context and quiet
 * closing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.Closeable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class IoUtils2 {
    /**
     * Runs at most three threads, and idle ones end after 60 seconds. Once the 2048-entry queue is
     * full, DiscardPolicy silently drops new tasks.
     */
    public static final ThreadPoolExecutor ioExecutor = new ThreadPoolExecutor(0, 3, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());

    public static Context getDeviceProtectedContext(Context context) {
        // Device-protected storage exists from API 24. On older versions the context is returned
        // unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            return context.createDeviceProtectedStorageContext();
        }
        return context;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable throwable) {
                Log.w("StmUt", "close " + throwable.getClass().getSimpleName());
            }
        }
    }
}
