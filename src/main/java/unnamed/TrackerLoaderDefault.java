/*
 * Lazy initializer for HaTrackManager's default tracker. With sdkType 1 it stores
 * HaTrackerImplForUUID.INSTANCE into the shared static mTracker and returns it. Type 3 would
 * return the UUID-less tracker without touching mTracker. Any other value returns whatever
 * mTracker already holds, and throws UninitializedPropertyAccessException if it was never set.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackerLoaderDefault extends Lambda implements Function0 {
    public static final TrackerLoaderDefault INSTANCE = new TrackerLoaderDefault();

    public TrackerLoaderDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Integer sdkType = 1;
        LogUtils4.Companion.info("hos_manager_" + "track: getTrackerImpl sdkType=" + sdkType, Arrays.copyOf(new Object[0], 0));
        if (sdkType == null || sdkType.intValue() != 1) {
            if (sdkType != null && sdkType.intValue() == 3) {
                return HaTrackerImplWithoutUdId.INSTANCE;
            }
        } else {
            HaTrackerImplForUUID.mTracker = HaTrackerImplForUUID.INSTANCE;
        }

        Object result = HaTrackerImplForUUID.mTracker;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTracker");
            throw null;
        }
        return result;
    }
}
