/*
 * Activity lifecycle callbacks that do three jobs. They keep ActivityStack's list in step with
 * activity creation and destruction. They count started activities to tell the listener when the
 * app enters the foreground or background. They time a warm start-up, from the creation of an
 * EntryMarker activity to the post-resume of a ShowPageChecker activity, and report it as a
 * tracking event. The timing state lives in the shared WarmStartUpInfoHolder singleton and is
 * reset after each attempt. The counters are static, so every registered instance updates the same
 * counts.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public final ForegroundListener listener;
    /**
     * Static and shared by all instances. onActivityStarted increments it and onActivityStopped
     * decrements it, and a change to or from zero triggers the listener.
     */
    public static int startedCount;
    /**
     * Static. It goes up on resume and down on pause, so it holds resumed minus paused activities.
     */
    public static int resumedCount;

    public interface ForegroundListener {
        void onForeground();
        void onBackground();
    }

    public ForegroundTracker(ForegroundListener foregroundListener) {
        this.listener = foregroundListener;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // A null activity makes this throw before any state is touched.
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityStack activityStack = ActivityStack.INSTANCE;
        LogUtils.Companion.d("addActivity %s", activity);
        ActivityStack.activityStack.add(activity);
        // Creating an EntryMarker activity starts a measurement by recording the start time and
        // setting the flag. Creating any other activity calls reset() on the shared state instead.
        if (activity instanceof EntryMarker) {
            WarmStartUpInfoHolder stateHolder2 = WarmStartUpInfoHolder.INSTANCE;
            stateHolder2.getState().startTime = System.currentTimeMillis();
            stateHolder2.getState().isPreviousEmptyActivity = true;
            Logger.Companion.d("WarmStartUp", "setActivityOrderFlag(true)");
            return;
        }
        WarmStartUpInfoHolder.INSTANCE.reset();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityStack activityStack = ActivityStack.INSTANCE;
        LogUtils.Companion.d("removeActivity %s", activity);
        ActivityStack.activityStack.remove(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        resumedCount--;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application.ActivityLifecycleCallbacks.super.onActivityPostResumed(activity);
        WarmStartUpInfoHolder stateHolder2 = WarmStartUpInfoHolder.INSTANCE;
        // A measurement finishes only if an EntryMarker set the flag and the activity now
        // post-resuming is a ShowPageChecker. Every other case resets the state.
        if (!stateHolder2.getState().isPreviousEmptyActivity || !(activity instanceof ShowPageChecker)) {
            stateHolder2.reset();
            return;
        }
        stateHolder2.getState().endTime = System.currentTimeMillis();
        // This path returns before the reset at the end of the method, so the state stays as it
        // is.
        if (stateHolder2.getState().startTime == 0 || stateHolder2.getState().endTime == 0) {
            Logger.Companion.d("StatsOfWarmStartUp", "startUpInfo is uploading");
            return;
        }
        long j = stateHolder2.getState().endTime - stateHolder2.getState().startTime;
        // Only costs from 0 to 4999 ms are reported. For example, a start of 1000 and an end of
        // 3200 give 2200, which is sent. A cost of 6000 is only logged.
        if (j < 0 || j >= 5000) {
            Logger.Companion.d("StatsOfWarmStartUp", "startUpInfo startTime is 0 or costTime invalid");
        } else {
            stateHolder2.getState();
            // LinkedHashMap keeps the fields in the order they are inserted.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("region", "startup_loadtime");
            map.put("costTime", String.valueOf(j));
            map.put("startUpType", "0");
            map.put("id", "100000021");
            map.put("p", "servicecenter");
            map.put("s", "servicecenter");
            map.put("t", String.valueOf(TrackerUtils.INSTANCE.getTimestamp()));
            TrackManagerImpl trackManagerImpl = TrackManagerImpl.instance;
            trackManagerImpl.trackEvent(1, "880602105", map);
            Logger.Companion.i("StatsOfWarmStartUp", "success, costTime:%s", Long.valueOf(j));
        }
        // The state is reset after both a reported and a rejected cost, so each start time is used
        // at most once.
        stateHolder2.reset();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        resumedCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The count is read before the increment, so only a start from zero or below calls
        // onForeground. For example, 0 gives a callback and the count becomes 1, while a second
        // activity starting at 1 gives no callback.
        int i = startedCount;
        Logger.Companion.d("onActivityStarted  started = " + startedCount + " ");
        if (i <= 0) {
            ForegroundListener foregroundListener = this.listener;
            // The listener may be null, in which case the change is only counted.
            if (foregroundListener != null) {
                foregroundListener.onForeground();
            }
        }
        startedCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The count is decremented first, so going from 1 to 0 calls onBackground. When one
        // activity launches another, Android starts the new one before it stops the old one, so
        // the count stays at or above 1 and no background event fires.
        int i = startedCount - 1;
        startedCount = i;
        Logger.Companion.d("onActivityStopped  started = " + startedCount + " ");
        if (i <= 0) {
            ForegroundListener foregroundListener = this.listener;
            if (foregroundListener != null) {
                foregroundListener.onBackground();
            }
        }
    }
}
