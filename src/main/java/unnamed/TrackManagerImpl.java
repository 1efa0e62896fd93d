/*
 * A singleton front for analytics tracking that hands several calls to a shared store and adds
 * timing, id and app-state handling. Timed events pair trackStartHa with trackEndHa or
 * cancelEventHa under one key. All three lock the store, so its start-time map is read and changed
 * together. The id setters keep the new value in the store and push it to the analytics instance
 * only when that instance exists. State changes come in through setForegroundStatus or
 * enterBackground, which share a flag in the store.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.hihonor.hianalytics.process.HiAnalyticsInstance;
import com.hihonor.hianalytics.util.HiAnalyticTools;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TrackManagerImpl implements SessionControl {

    /**
     * Created at class load; getInstance and setForegroundStatus use this object.
     */
    public static final TrackManagerImpl instance = new TrackManagerImpl();
    /** The same instance under the names Java callers use (INSTANCE, getInstance()). */
    public static final TrackManagerImpl INSTANCE = instance;

    public static TrackManagerImpl getInstance() {
        return instance;
    }

    /**
     * This is the store's own singleton, so the field and TrackManagerImpl2.INSTANCE are one
     * object; its static fields are read directly alongside it.
     */
    public final TrackManagerImpl2 store = TrackManagerImpl2.INSTANCE;

    /** Latest script and express-task configuration handed over by the Application on each foreground. */
    public static volatile String yoyoConfig = "";
    public static volatile String expressConfig = "";

    /**
     * volatile makes each new string visible to other threads without a lock.
     */
    public static void setYoyoConfig(String config) {
        yoyoConfig = config;
    }

    public static void setExpressConfig(String config) {
        expressConfig = config;
    }

    /** The Application passes "0" when the app comes to the front and "1" when it goes to the back. */
    public static void setForegroundStatus(String status) {
        // Takes the same path as onAppStateChanged, so a null status fails its parameter check.
        instance.onAppStateChanged(status);
    }

    public final void setEventListener(EventRecorder listener) {
        TrackManagerImpl2.INSTANCE.setEventListener(listener);
    }

    /**
     * Makes and saves a random UUID when the stored id is blank, so later calls reuse it while it
     * stays set.
     */
    public final String getSessionId() {
        Objects.requireNonNull(store);
        String sessionId = TrackManagerImpl2.sessionId;
        if (StringsKt.isBlank(sessionId)) {
            sessionId = java.util.UUID.randomUUID().toString();
            TrackManagerImpl2.sessionId = sessionId;
        }
        return sessionId;
    }

    public final void initTrackerSdk() {
        Objects.requireNonNull(store);
        Logger.Companion.w("TrackManagerImpl", "initTrackerSDK");
        Context context;
        int logLevel;
        // Debug builds pass log level 3 and others pass 4; the context is the same either way.
        if (BuildConfigFlags.INSTANCE.isDebug()) {
            context = AppContext.get();
            logLevel = 3;
        } else {
            context = AppContext.get();
            logLevel = 4;
        }
        HiAnalyticTools.enableLog(context, logLevel);
        Objects.requireNonNull(TrackManagerImpl2.haReporter);
        // Each setup coroutine gets a fresh scope on the default dispatcher, so this method
        // returns before either ends, and nothing here cancels them.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HaSdkInitCoroutine());
        Objects.requireNonNull(TrackManagerImpl2.reportTracker);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HaSdkInitSdkCoroutine(null));
    }

    public final void setHonorOaId(String honorOaId) {
        Intrinsics.checkNotNullParameter(honorOaId, "honorOaId");
        Objects.requireNonNull(store);
        // An unchanged id is ignored, so repeated calls do not push it again.
        if (!Intrinsics.areEqual(TrackManagerImpl2.honorOaId, honorOaId)) {
            TrackManagerImpl2.honorOaId = honorOaId;
            Objects.requireNonNull(TrackManagerImpl2.haReporter);
            // Pushed under both 0 and 1; a null instance skips the push, but the new id stays
            // stored.
            HiAnalyticsInstance haInstance = HaSdkTracker.analyticsInstance;
            if (haInstance != null) {
                haInstance.setHonorOAID(0, honorOaId);
            }
            HiAnalyticsInstance haInstance1 = HaSdkTracker.analyticsInstance;
            if (haInstance1 != null) {
                haInstance1.setHonorOAID(1, honorOaId);
            }
        }
    }

    public final void setOaid(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Objects.requireNonNull(store);
        // Uses the same change check and double push as setHonorOaId, with the plain OAID setter.
        if (!Intrinsics.areEqual(TrackManagerImpl2.oaId, id)) {
            TrackManagerImpl2.oaId = id;
            Objects.requireNonNull(TrackManagerImpl2.haReporter);
            HiAnalyticsInstance haInstance = HaSdkTracker.analyticsInstance;
            if (haInstance != null) {
                haInstance.setOAID(0, id);
            }
            HiAnalyticsInstance haInstance1 = HaSdkTracker.analyticsInstance;
            if (haInstance1 != null) {
                haInstance1.setOAID(1, id);
            }
        }
    }

    public final void trackEndHa(int i2, String eventId, String str, LinkedHashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(map, "map");
        TrackManagerImpl2 store = this.store;
        synchronized (store) {
            // A null key defaults to type and event id; for example, 1 and "evt" give "1-evt", as
            // in trackStartHa.
            if (str == null) {
                str = i2 + "-" + eventId;
            }
            // With no recorded start nothing is reported; a key that holds null is also left in
            // place.
            if (store.getStartTimes().containsKey(str)) {
                Long startTime = (Long) store.getStartTimes().get(str);
                if (startTime != null) {
                    // elapsedRealtime ignores wall-clock changes. Example: a start of 5000 and a
                    // current value of 8200 give 3200, which is under 10000, so it is reported.
                    long costTime = SystemClock.elapsedRealtime() - startTime;
                    TrackTime trackTime = TrackTime.INSTANCE;
                    Intrinsics.areEqual((String) map.get("type"), "minus_card_shelve_rtt");
                    // Durations of ten seconds or more are only logged, not reported
                    if (costTime >= 10000L) {
                        // The start entry is kept in this branch, so it lasts until cancelEventHa
                        // removes it or trackStartHa replaces it.
                        Logger.Companion.i("TrackManagerImpl",
                                "trackEndHa: eventId=" + eventId + ", costTime=" + costTime + ", timeOut=10000");
                    } else {
                        // These keys are written into the caller's map, overwriting any entries
                        // with the same names; costTime is in milliseconds.
                        map.put("id", "100000021");
                        map.put("p", "servicecenter");
                        map.put("s", "servicecenter");
                        map.put("t", String.valueOf(trackTime.current()));
                        map.put("costTime", String.valueOf(costTime));
                        Logger.Companion.d("TrackManagerImpl",
                                "trackEndHa: eventId=" + eventId + ", key=" + str + ", costTime=" + costTime + ", %s", map);
                        TrackManagerImpl2 tracker = TrackManagerImpl2.INSTANCE;
                        tracker.trackEvent(i2, eventId, map);
                        // Removed after reporting, so a second end call for the same key finds
                        // nothing to report.
                        tracker.getStartTimes().remove(str);
                    }
                }
            }
        }
    }

    public final void onAppStateChanged(String state) {
        Intrinsics.checkNotNullParameter(state, "state");
        TrackManagerImpl2 store = this.store;
        Objects.requireNonNull(store);
        // A "0" runs the store's background handling unless enterBackground has already done so
        // since the last state change; the flag is then cleared either way.
        if (Intrinsics.areEqual(state, "0") && !TrackManagerImpl2.enteredBackground) {
            store.enterBackground();
        }
        TrackManagerImpl2.enteredBackground = false;
        // AppStateTask runs in a fresh scope on the IO dispatcher; this method returns without
        // waiting.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStateTask(state, null));
    }

    public final void cancelEventHa(int i2, String eventId, String str) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        TrackManagerImpl2 store = this.store;
        synchronized (store) {
            if (str == null) {
                str = i2 + "-" + eventId;
            }
            // Cancelling an unknown key is a silent no-op.
            if (store.getStartTimes().containsKey(str)) {
                Logger.Companion.d("TrackManagerImpl", "cancelEventHa: eventId=" + eventId + " key=" + str);
                store.getStartTimes().remove(str);
            }
        }
    }

    public final void clearByTypes(List<Integer> typeList) {
        Intrinsics.checkNotNullParameter(typeList, "typeList");
        this.store.flush(typeList);
    }

    public final void enterBackground() {
        TrackManagerImpl2 store = this.store;
        Objects.requireNonNull(store);
        // Set so that the next "0" in onAppStateChanged does not repeat the store's background
        // handling.
        TrackManagerImpl2.enteredBackground = true;
        store.enterBackground();
    }

    public final void trackEvent(int i2, String eventId, LinkedHashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(map, "map");
        this.store.trackEvent(i2, eventId, map);
    }

    public final void trackWithCallbacks(String str, TrackEventData trackEventData, TrackEventData trackEventData2, TrackEventData trackEventData3) {
        this.store.dispatchTrackRequest(str, trackEventData, trackEventData2, trackEventData3);
    }

    public final void trackEventNow(int i2, String eventId, LinkedHashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(map, "map");
        this.store.saveTrackEventNow(i2, eventId, map);
    }

    public final void trackStartHa(int i2, String eventId, String str) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        TrackManagerImpl2 store = this.store;
        synchronized (store) {
            if (str == null) {
                str = i2 + "-" + eventId;
            }
            // Overwrites any earlier start under this key, so the next end call measures from the
            // latest start.
            store.getStartTimes().put(str, SystemClock.elapsedRealtime());
            Logger.Companion.d("TrackManagerImpl", "trackStartHa: eventId=" + eventId + " key=" + str);
        }
    }
}
