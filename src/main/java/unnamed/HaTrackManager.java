/*
 * Sends analytics events through one of two trackers, each created lazily on first use, and stamps
 * every event's parameter map with a rolling sequence number. trackEvent uses the main tracker and
 * picks the operation counter (type 0) or the maintenance counter (type 1). trackEventForUuid uses
 * the default tracker, adds a cached device UUID and shares the operation counter. Both counters
 * are static bytes updated under this instance's monitor, and the caller's map is changed in
 * place.
 */
package unnamed;

import kotlin.LazyKt;

import com.hihonor.hosmananger.uuid.data.OutHosUuidData;
import com.hihonor.servicecore.utils.MoshiUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import kotlin.Lazy;

public final class HaTrackManager {

    /**
     * Kept as a singleton: the synchronized blocks below lock this instance, so calls must go
     * through it for counter updates to happen one at a time.
     */
    public static final HaTrackManager INSTANCE = new HaTrackManager();

    /**
     * Kotlin's lazy uses synchronized mode by default, so the loader runs at most once even when
     * first calls race.
     */
    public static final Lazy mainTrackerLazy =
            (Lazy) LazyKt.lazy(TrackerLoaderMain.INSTANCE);

    public static final Lazy defaultTrackerLazy =
            (Lazy) LazyKt.lazy(TrackerLoaderDefault.INSTANCE);

    /**
     * Starts at the byte minimum and wraps: after 127, (byte) 128 gives -128 again, so seq cycles
     * through 256 values.
     */
    public static byte operationSeq = -128;

    public static byte maintenanceSeq = -128;

    /**
     * Filled from HosUuidManager on first need and then reused; it stays null, and is queried
     * again on the next call, while no UUID can be read.
     */
    public static String uuid;

    public final EventLogger getMainTracker() {
        return (EventLogger) mainTrackerLazy.getValue();
    }

    public final EventLogger getDefaultTracker() {
        return (EventLogger) defaultTrackerLazy.getValue();
    }

    public final void trackEvent(int type, String eventId, String firstPage, LinkedHashMap<String, String> params) {
        // A tracker that reports itself not enabled gets flush() before the event is logged.
        if (!getMainTracker().isEnabled()) {
            LogUtils4.Companion.debug("hos_manager_" + "track: HaTrackManagerImpl doOnEvent initHaSDK", Arrays.copyOf(new Object[0], 0));
            getMainTracker().flush();
        }
        // Type 0 is an operation event and type 1 a maintenance event; any other type logs nothing
        // further and returns.
        if (type != 0) {
            if (type == 1) {
                LogUtils4.Companion.debug("hos_manager_" + "track: HaTrackManagerImpl doMaintenanceEvent", Arrays.copyOf(new Object[0], 0));
                synchronized (this) {
                    LogUtils4.Companion.debug("hos_manager_" + new StringBuilder("track: HaTrackManagerImpl doOnEvent MaintenanceSeq: ").append(maintenanceSeq).toString(), Arrays.copyOf(new Object[0], 0));
                    params.put("seq", String.valueOf(maintenanceSeq));
                    // Same wrap as operationSeq: -128, -127, ..., 127, then -128 again.
                    maintenanceSeq = (byte) (maintenanceSeq + 1);
                }
                getMainTracker().logDelayedEvent(1, eventId, params);
                return;
            }
            return;
        }
        LogUtils4.Companion.debug("hos_manager_" + StringConcat.join("track: HaTrackManagerImpl doOperationEvent sourceType: ", firstPage), Arrays.copyOf(new Object[0], 0));
        appendOperationSeq(params);
        getMainTracker().logDelayedEvent(0, eventId, params);
    }

    public final void trackEventForUuid(String eventId, String firstPage, LinkedHashMap<String, String> params) {
        if (!getDefaultTracker().isEnabled()) {
            LogUtils4.Companion.debug("hos_manager_" + "track: HaTrackManagerImpl doOnEventForUUID initHaSDK", Arrays.copyOf(new Object[0], 0));
            getDefaultTracker().flush();
        }

        String str = uuid;
        if (str == null || str.length() == 0) {
            // The stored JSON is parsed into OutHosUuidData; a null bean leaves uuid null, so the
            // next call tries again.
            OutHosUuidData bean = (OutHosUuidData) MoshiUtils.INSTANCE.fromJson(HosUuidManager.INSTANCE.queryUuid(null), OutHosUuidData.class);
            uuid = bean != null ? bean.getUuid() : null;
        }
        String str2 = uuid;

        // A UUID that could not be read is sent as an empty string rather than left out.
        params.put("hos_uuid", str2 == null ? "" : str2);

        LogUtils4.Companion.debug("hos_manager_" + StringConcat.join("track: HaTrackManagerImpl doOperationEventForUUID sourceType:", firstPage), Arrays.copyOf(new Object[0], 0));
        appendOperationSeq(params);
        getDefaultTracker().logDelayedEvent(0, eventId, params);
    }

    /**
     * Writes the current counter as "seq" and then advances it; for example, -128 gives seq "-128"
     * and leaves -127. Because the method is synchronized, two events cannot get the same value
     * within one wrap.
     */
    public final synchronized void appendOperationSeq(LinkedHashMap<String, String> params) {
        LogUtils4.Companion.debug("hos_manager_" + new StringBuilder("track: HaTrackManagerImpl doOnEvent OperationSeq: ").append(operationSeq).toString(), Arrays.copyOf(new Object[0], 0));
        params.put("seq", String.valueOf(operationSeq));
        operationSeq = (byte) (operationSeq + 1);
    }
}
