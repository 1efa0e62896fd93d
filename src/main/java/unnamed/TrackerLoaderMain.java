/*
 * Lazy initializer for HaTrackManager's main tracker. With sdkType 3 it returns
 * HaTrackerImplWithoutUdId.INSTANCE directly and leaves mTracker as it is, so the main and default
 * trackers are different objects. A type of 1 would instead set mTracker and return it.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackerLoaderMain extends Lambda implements Function0 {
    public static final TrackerLoaderMain INSTANCE = new TrackerLoaderMain();

    public TrackerLoaderMain() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Integer sdkType = 3;

        LogUtils4.Companion.info("hos_manager_" + "track: getTrackerImpl sdkType=" + sdkType, Arrays.copyOf(new Object[0], 0));

        if (sdkType == null || sdkType.intValue() != 1) {
            if (sdkType != null && sdkType.intValue() == 3) {
                // This is the path taken for sdkType 3; nothing below it runs.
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
