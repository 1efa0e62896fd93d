/*
 * Serves three roles over the same four stored objects, each method casting them differently.
 * first and second install a window-insets listener on the activity's decor view, built from the
 * activity and the init, rotation and window-insets callbacks; they differ only in the listener
 * class. get treats all four objects as ValueProvider2 suppliers and builds a WorkJobScheduler
 * from the supplied context, event store and scheduler settings. The objects passed in therefore
 * decide which methods can be called without a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenInsetsProvider implements ValueProvider2, DualValueProvider {
    /**
     * In first and second, an Activity. In get, a supplier of a Context.
     */
    public final Object activityProvider;
    /**
     * In first and second, the init callback. In get, a supplier of an EventStore.
     */
    public final Object initCallbackProvider;
    /**
     * In first and second, the rotation callback. In get, a supplier of SchedulerSettings.
     */
    public final Object rotationCallbackProvider;
    /**
     * In first and second, the window-insets callback. In get, a supplier of a TimeSource.
     */
    public final Object configProvider;

    public ScreenInsetsProvider(Object activityProvider, Object initCallbackProvider, Object rotationCallbackProvider, Object configProvider) {
        this.activityProvider = activityProvider;
        this.initCallbackProvider = initCallbackProvider;
        this.rotationCallbackProvider = rotationCallbackProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object first() {
        ScreenInsetsHelper screenInsetsHelper = ScreenInsetsHelper.INSTANCE;
        Activity activity = (Activity) this.activityProvider;
        ScreenCallbacks.InitCallback screenInitCallback = (ScreenCallbacks.InitCallback) this.initCallbackProvider;
        ScreenCallbacks.RotationCallback screenRotationCallback = (ScreenCallbacks.RotationCallback) this.rotationCallbackProvider;
        ScreenCallbacks.WindowInsetsCallback windowInsetsCallback = (ScreenCallbacks.WindowInsetsCallback) this.configProvider;
        // Unlike the other three, the window-insets callback is not null-checked, so it may be
        // null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screenInitCallback, "screenInitCallback");
        Intrinsics.checkNotNullParameter(screenRotationCallback, "screenRotationCallback");
        // A view holds only one insets listener, so this replaces any listener already set.
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new ScreenInsetsListener2(activity, screenRotationCallback, windowInsetsCallback, screenInitCallback));
        return Unit.INSTANCE;
    }

    @Override
    public final Object second() {
        ScreenCallbacks screenCallbacks = ScreenCallbacks.INSTANCE;
        Activity activity = (Activity) this.activityProvider;
        ScreenCallbacks.InitCallback screenInitCallback = (ScreenCallbacks.InitCallback) this.initCallbackProvider;
        ScreenCallbacks.RotationCallback screenRotationCallback = (ScreenCallbacks.RotationCallback) this.rotationCallbackProvider;
        ScreenCallbacks.WindowInsetsCallback windowInsetsCallback = (ScreenCallbacks.WindowInsetsCallback) this.configProvider;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screenInitCallback, "screenInitCallback");
        Intrinsics.checkNotNullParameter(screenRotationCallback, "screenRotationCallback");
        // Same installation as first, but uses ScreenInsetsListener with an extra argument of 1.
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new ScreenInsetsListener(activity, screenRotationCallback, windowInsetsCallback, screenInitCallback, 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object get() {
        Context context = (Context) ((ValueProvider2) this.activityProvider).get();
        EventStore eventStore = (EventStore) ((ValueProvider2) this.initCallbackProvider).get();
        SchedulerSettings schedulerSettings = (SchedulerSettings) ((ValueProvider2) this.rotationCallbackProvider).get();
        TimeSource timeSource = (TimeSource) ((ValueProvider2) this.configProvider).get();
        // A new scheduler is built on every call.
        return new WorkJobScheduler(context, eventStore, schedulerSettings);
    }
}
