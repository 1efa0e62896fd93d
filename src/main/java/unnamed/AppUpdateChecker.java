/*
 * Runs an update-remind check whenever an activity attaches. Without network it shows a toast and
 * posts a finish message on the APP_UPDATE_EVENT bus. With network it builds a callback for the
 * activity and takes one of two paths. It either dispatches an immediate ResultBean code (2 when
 * finishing, 9 on a repeated request, 10 when the updater version is too old or unreadable) or
 * hands a CheckUpdateTask to the client's shared executor. The repeat throttle lives in static
 * fields of UpdateRemindClient, guarded by its class lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.ToastUtils;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateChecker implements ActivityCallback {

    public final AppUpdateHelper remindHelper = new AppUpdateHelper();

    @Override
    public void onAttach(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Objects.requireNonNull(remindHelper);
        // Network is checked before anything else, so an offline attach never touches the throttle
        // state or the package manager.
        if (NetworkStateManager.INSTANCE.refreshAvailability()) {
            AppUpdateHelper.AppUpdateCallback callback = new AppUpdateHelper.AppUpdateCallback(context);
            UpdateRemindClient client = UpdateRemindClient.Holder.INSTANCE;
            Objects.requireNonNull(client);
            ResultBean result;
            // A finishing activity gets code 2 without updating the click timestamp, so it does
            // not count toward the one-second window.
            if (context.isFinishing()) {
                LogUtils.Companion.w("checkUpdateAndShowRemind, activity is null or is finishing");
                result = new ResultBean(2);
            } else {
                boolean fastClick;
                // Treat a repeated request within one second as a fast click
                synchronized (UpdateRemindClient.class) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long lastClickTime = UpdateRemindClient.lastClickTime;
                    // Example: a request with id 3003 at uptime 5000 ms followed by one at 5600 ms
                    // gives 600 < 1000, so fastClick is true; at 6000 ms it would be false. The
                    // lastClickTime > 0 test keeps the first request after process start from
                    // matching.
                    fastClick = UpdateRemindClient.lastClickId == 3003 && lastClickTime > 0L
                            && uptimeMillis - lastClickTime < 1000L;
                    // The timestamp is stored even for a fast click, so requests arriving steadily
                    // less than a second apart keep being rejected.
                    UpdateRemindClient.lastClickTime = uptimeMillis;
                    UpdateRemindClient.lastClickId = 3003;
                }
                if (fastClick) {
                    LogUtils.Companion.i("checkUpdateAndShowRemind, fast click");
                    result = new ResultBean(9);
                } else {
                    boolean remindSupported = false;
                    Context applicationContext = context.getApplicationContext();
                    try {
                        Context appContext = applicationContext.getApplicationContext();
                        PackageInfo info = null;
                        try {
                            info = appContext.getPackageManager()
                                    .getPackageInfo("com.hihonor.systemappsupdater", 0);
                        } catch (Throwable e) {
                            // updater not installed, version stays unknown
                        }
                        // Only a version code strictly above 160003302 enables the remind; any
                        // exception while reading or parsing the version leaves remindSupported
                        // false.
                        if (Long.parseLong(PackageInfoUtils.getVersionCode(info)) > 160003302L) {
                            remindSupported = true;
                        }
                    } catch (Throwable e) {
                        // an unknown version means update remind is not supported
                    }
                    if (remindSupported) {
                        String packageName = context.getPackageName();
                        Executor executor;
                        synchronized (UpdateRemindClient.class) {
                            // The two-thread pool is created once on first use and reused by later
                            // checks; the class lock keeps concurrent callers from creating two
                            // pools.
                            if (client.executor == null) {
                                client.executor = Executors.newFixedThreadPool(2);
                            }
                            executor = client.executor;
                        }
                        executor.execute(new CheckUpdateTask(client, context, packageName, false, true, callback));
                        // Returning here skips the dispatch below; the callback is handed to the
                        // task instead of being dispatched on this thread.
                        return;
                    }
                    LogUtils.Companion.i("checkDirectedVersion, update remind not support");
                    result = new ResultBean(10);
                }
            }
            // Reached only for codes 2, 9 and 10.
            callback.dispatch(result);
        } else {
            ToastUtils utils = ToastUtils.INSTANCE;
            String message = context.getResources().getString(R.string.appupdate_toast_no_network);
            Intrinsics.checkNotNullExpressionValue(message, "context.resources.getStr\u2026pupdate_toast_no_network)");
            utils.showMessage(context, message, 0);
            // The finish message is posted even though no check was started.
            LiveEventBus.INSTANCE.get("APP_UPDATE_EVENT", String.class).post("APP_UPDATE_EVENT_FINISH");
        }
    }
}
