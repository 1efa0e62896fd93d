/*
 * Keeps a shared list of activities and a lazily built main-thread handler, and can close each
 * listed activity whose class carries KeepAnnotation. The singleton, the list and the handler are
 * static, so every caller shares one state.
 */
package unnamed;

import android.app.Activity;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.LinkedList;

public final class ActivityStackManager {
    public static final ActivityStackManager INSTANCE = new ActivityStackManager();
    public static final LinkedList<Activity> activities = new LinkedList<>();
    public static final kotlin.Lazy mainHandler$delegate = kotlin.LazyKt.lazy(MainHandlerFactory.INSTANCE);

    public final void finishAnnotatedActivities() {
        for (Activity activity : activities) {
            KeepAnnotation keepAnnotation = (KeepAnnotation) activity.getClass().getAnnotation(KeepAnnotation.class);
            if (keepAnnotation != null) {
                LogUtils.Companion.i("log_express->remove activity :" + activity.getClass().getName(), new Object[0]);
                activity.finishAndRemoveTask();
            }
        }
    }
}
