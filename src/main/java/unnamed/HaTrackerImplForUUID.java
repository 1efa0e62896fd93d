package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.hihonor.hianalytics.process.HiAnalyticsConfig;
import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.servicecore.grs.prestation.manager.GrsLocalDataService;
import com.hihonor.servicecore.grs.utils.GrsUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Analytics tracker of sdkType 1 (the uuid events of HaTrackManager.trackEventForUuid), the
 * sibling of HaTrackerImplWithoutUdId. Written from its callers (TrackerLoaderMain/Default,
 * SyncTask, ReportEventsLambda) and that sibling: events before init are queued and replayed by
 * flush; each sent event schedules SyncTask (reports types 0 and 1) 20 s after the last one.
 * The analytics tag and the UDID flag are guesses; the collect URL is the sibling's local route.
 */
public final class HaTrackerImplForUUID implements EventLogger {
    public static final HaTrackerImplForUUID INSTANCE = new HaTrackerImplForUUID();
    /** The tracker chosen by the loaders (their "mTracker"). */
    public static EventLogger mTracker;
    public static volatile HiAnalyticsInstance analytics;

    private static final ConcurrentLinkedQueue<PendingHaEvent> pendingEvents = new ConcurrentLinkedQueue<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public boolean isEnabled() {
        return analytics != null;
    }

    @Override
    public void logDelayedEvent(int type, String eventId, LinkedHashMap<String, String> params) {
        if (!isEnabled()) {
            pendingEvents.add(new PendingHaEvent(type, eventId, params, this));
            return;
        }
        logEvent(type, eventId, params);
    }

    @Override
    public void logEvent(int type, String eventId, LinkedHashMap<String, String> params) {
        HiAnalyticsInstance current = analytics;
        if (current == null || !TrackerUtils.INSTANCE.isValidEventId(eventId) || !TrackerUtils.INSTANCE.isValidMap(params)) {
            LogUtils4.Companion.error("hos_manager_" + "track: trackEvent ForUUID dropped " + eventId, Arrays.copyOf(new Object[0], 0));
            return;
        }
        current.onEventNew(type, eventId, params);
        mainHandler.removeCallbacks(SyncTask.INSTANCE);
        mainHandler.postDelayed(SyncTask.INSTANCE, 20000L);
    }

    /** Creates the analytics instance once (on one worker thread), then replays queued events. */
    @Override
    public void flush() {
        worker.execute(() -> {
            if (analytics == null) {
                try {
                    String baseUrl = new GrsLocalDataService(AppContext.context()).loadJsonData(
                            "com.hihonor.servicecenter.hianalytics", GrsUtils.INSTANCE.getGrsCountryCode(AppContext.context()),
                            "ROOT", "grs_sdk_global_route_config_hosmanager.json");
                    HiAnalyticsInstance created = new HiAnalyticsInstance.Builder(AppContext.context())
                            .setOperConf(new HiAnalyticsConfig.Builder().setCollectURL(baseUrl).setEnableUDID(true).build())
                            .setMaintConf(new HiAnalyticsConfig.Builder().setCollectURL(baseUrl).setEnableUDID(true).build())
                            .create("hos_tracker_for_uuid_tag");
                    if (created != null) {
                        created.setAppid("com.hihonor.hos");
                    }
                    analytics = created;
                } catch (Exception e) {
                    LogUtils4.Companion.error("hos_manager_" + "track: initSDK ForUUID error " + e.getMessage(), Arrays.copyOf(new Object[0], 0));
                }
            }
            PendingHaEvent item;
            while (analytics != null && (item = pendingEvents.poll()) != null) {
                logEvent(item.id, item.name, item.extras);
            }
        });
    }
}
