/*
 * Singleton that starts the app data collection routine on the IO dispatcher. It does so either
 * from refresh, which is throttled, or from a main-looper Handler when that Handler receives a
 * message with what 0. It also serves as a DIAware source whose container is built lazily by
 * DiProvider2. A helper checks whether a JSON array holds exactly one entry for this app's package
 * name.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hihonor.servicecore.utils.AppUtils;
import com.hihonor.servicecore.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.kodein.di.DI;
import org.kodein.di.DIAware;
import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SyncTrigger implements Refreshable, DIAware, Handler.Callback {
    public static final SyncTrigger INSTANCE = new SyncTrigger();
    public static final Lazy diLazy =
            LazyKt.lazy(DiProvider2.INSTANCE);

    public static Handler handler;
    public static long lastRunTime;

    static {
        // The Handler runs on the main thread with INSTANCE as its callback, so posted messages
        // arrive in handleMessage.
        handler = new Handler(Looper.getMainLooper(), INSTANCE);
    }


    // Runs at most once every 30 seconds.
    @Override
    public final void refresh() {
        // Uses wall-clock time: a call 29,999 ms after the last run returns early, and one at
        // 30,000 ms runs. Since lastRunTime starts at 0, the first call passes.
        if (System.currentTimeMillis() - lastRunTime < 30000L) {
            return;
        }
        // The timestamp is set before launching, so an immediate second call is skipped even if
        // the first job is still running.
        lastRunTime = System.currentTimeMillis();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> { AppCollectDataContinuationKt.AppCollectDataContinuation(); return Unit.INSTANCE; });
    }

    // DiHolder
    @Override
    public final DIContext<?> getDiContext() {
        DefaultKeyHolder instance = DefaultKeyHolder.INSTANCE;
        return DefaultKeyHolder.DEFAULT_KEY;
    }


    @Override
    public final DI getDi() {
        // The container is created on first access and the same one is returned afterwards.
        return (DI) diLazy.getValue();
    }


    @Override
    public final DITrigger getDiTrigger() {
        return null;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                LogUtils.Companion.d("handleMessage");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> { AppCollectDataContinuationKt.AppCollectDataContinuation(); return Unit.INSTANCE; });
                break;
        }
        // Returns true for every message, so messages with any other what are also reported as
        // handled.
        return true;
    }

    public final boolean isCurrentPackageEntry(JSONArray jSONArray) {
        try {
            // An array of any length other than exactly one, including an empty array, is
            // rejected.
            if (jSONArray.length() != 1) {
                return false;
            }
            JSONObject jSONObject = new JSONObject(jSONArray.get(0).toString());
            return jSONObject.has("pn")
                    && jSONObject.getString("pn").equals(AppUtils.INSTANCE.getPackageInfo().packageName);
        } catch (Throwable th) {
            LogUtils.Companion.e(th);
            return false;
        }
    }
}
