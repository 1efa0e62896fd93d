/*
 * Keeps a process-wide list of activities, with the bottom at index 0 and the top at the last
 * index, and finishes them in bulk. exitApp empties the list through removeAllActivities and can
 * then post KillProcessRunnable on a main-looper Handler that is made on first use. The int
 * arguments are bit masks that turn options on. In exitApp, bit 2 forces the post and bit 4 sets a
 * 400 ms delay. In removeAllActivities, bit 1 turns on transitions and bit 2 forces the enter
 * animation off.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Iterator;
import java.util.LinkedList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStack {
    public static final ActivityStack INSTANCE = new ActivityStack();
    public static final LinkedList<Activity> activityStack = new LinkedList<>();
    /**
     * This is the same list object as activityStack, not a copy, so a change made through either
     * name is seen through both.
     */
    public static final LinkedList<Activity> activities = activityStack;
    /**
     * MainHandlerProvider builds the Handler on the first getValue call. Kotlin's lazy defaults to
     * synchronized mode, so concurrent first calls share one Handler.
     */
    public static final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);

    public static void exitApp(boolean z, int i) {
        ActivityStack activityStack2 = INSTANCE;
        if ((i & 2) != 0) {
            z = true;
        }
        // With i = 6 both bits are set, so the post is forced with a 400 ms delay. With i = 2 the
        // post is forced with no delay.
        long j = (i & 4) != 0 ? 400 : 0;
        LogUtils.Companion companion2 = LogUtils.Companion;
        companion2.d("exitApp");
        // Mask 3 turns transitions on and clears the enter animation, so each finished activity
        // runs with enter 0 and exit stop_anim_up_out.
        removeAllActivities(false, 3);
        if (z) {
            companion2.i("exitApp killProcess");
            // Drops everything else pending on the shared handler, including any earlier post of
            // the same runnable, so one post is left queued.
            activityStack2.getMainHandler().removeCallbacksAndMessages(null);
            activityStack2.getMainHandler().postDelayed(KillProcessRunnable.INSTANCE, j);
        }
    }

    public static void removeAllActivities(boolean z, int i) {
        int i2;
        boolean z2 = true;
        if ((i & 1) == 0) {
            z2 = false;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        LogUtils.Companion.d("removeAllActivity");
        try {
            // Walks from the top down and removes by index, so the lower indices still to be
            // visited don't shift. With three entries, indices 2, 1 and 0 are removed in turn, and
            // the loop ends when i2 reaches -1.
            int size = activityStack.size() - 1;
            int i3 = 0;
            // An empty list gives size -1, so the body never runs.
            if (0 <= size) {
                do {
                    i2 = size - 1;
                    Activity activity = (Activity) activityStack.get(size);
                    activityStack.remove(size);
                    LogUtils.Companion.i("removeActivity %s invoke finish", activity, "animation" + z2);
                    activity.finish();
                    if (z) {
                        // Once set, i3 keeps this value for every later activity in the same call.
                        i3 = R.anim.stop_service_anim_in;
                    }
                    if (z2) {
                        // This has to come right after finish() for the override to apply to that
                        // activity's exit.
                        activity.overridePendingTransition(i3, R.anim.stop_anim_up_out);
                    }
                    size = i2;
                } while (i2 >= 0);
            }
        } catch (Throwable th) {
            // A throw ends the walk, so the activities below that point stay in the list and are
            // not finished.
            LogUtils.Companion.e(th);
        }
    }

    public final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    public final Activity getBottomActivity() {
        LinkedList linkedList = activityStack;
        int i = 0;
        if (linkedList == null || linkedList.isEmpty()) {
            i = 1;
        }
        if (i != 0) {
            return null;
        }
        // Returns null for an empty list and otherwise the entry at index 0, the oldest one.
        return (Activity) linkedList.get(0);
    }

    public static Activity getTopActivity() {
        LinkedList linkedList = activityStack;
        int i = 0;
        if (linkedList == null || linkedList.isEmpty()) {
            i = 1;
        }
        if (i != 0) {
            return null;
        }
        // Returns null for an empty list and otherwise the last entry, the newest one.
        return (Activity) linkedList.get(linkedList.size() - 1);
    }

    public static final class MainHandlerProvider extends Lambda implements Function0 {
        public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

        public MainHandlerProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The Handler is bound to the main looper, so anything posted to it runs on the UI
            // thread.
            return new Handler(Looper.getMainLooper());
        }
    }

    public static void finishAllActivities(boolean z) {
        // Mask 0 leaves transitions off, so overridePendingTransition is never called and z has no
        // effect.
        removeAllActivities(z, 0);
    }

    public static void finishAllAndRemoveTasks() {
        // Finishes each activity together with its task, but every entry stays in the list.
        Iterator it = activityStack.iterator();
        while (it.hasNext()) {
            ((Activity) it.next()).finishAndRemoveTask();
        }
    }
}
