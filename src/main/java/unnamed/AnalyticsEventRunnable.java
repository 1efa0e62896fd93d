/*
 * Reports one analytics event off the calling path. run() converts the stored event id to its
 * decimal string and sends it, with the SDK parameter map, to the tracker's HiAnalytics instance.
 */
package unnamed;

import com.hihonor.hianalytics.process.HiAnalyticsInstance;

import java.util.LinkedHashMap;

public final class AnalyticsEventRunnable implements Runnable {
    public final HiAnalyticsTracker tracker;
    public final int eventId;
    public final SdkInfo sdkInfo;

    public AnalyticsEventRunnable(HiAnalyticsTracker hiAnalyticsTracker, int eventId, SdkInfo sdkInfo) {
        this.tracker = hiAnalyticsTracker;
        this.eventId = eventId;
        this.sdkInfo = sdkInfo;
    }

    @Override
    public final void run() {
        HiAnalyticsTracker tracker = this.tracker;
        String eventName = String.valueOf(this.eventId);
        LinkedHashMap<String, String> params = this.sdkInfo.sdkParams;
        HiAnalyticsInstance instance = tracker.analyticsInstance;
        // If the tracker has no instance yet, the event is dropped rather than kept for later.
        if (instance != null) {
            instance.onEvent(1, eventName, params);
        }
    }
}
