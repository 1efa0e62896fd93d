package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Asks the system app updater whether packageName has an update. The updater is not reachable
 * here (stand-in): the answer is always "no update" (result 0, needUpdate false), handed to the
 * callback on the main thread.
 */
public final class CheckUpdateTask implements Runnable {
    public final UpdateRemindClient client;
    public final Context context;
    public final String packageName;
    public final boolean silent;
    public final boolean showRemind;
    public final CheckUpdateCallback callback;

    public CheckUpdateTask(UpdateRemindClient client, Context context, String packageName, boolean silent,
            boolean showRemind, CheckUpdateCallback callback) {
        this.client = client;
        this.context = context;
        this.packageName = packageName;
        this.silent = silent;
        this.showRemind = showRemind;
        this.callback = callback;
    }

    @Override
    public void run() {
        ResultBean result = new ResultBean(0, null, null, 0L, null, false, false);
        new Handler(Looper.getMainLooper()).post(() -> callback.dispatch(result));
    }
}
