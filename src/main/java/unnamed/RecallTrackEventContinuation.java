/*
 * Coroutine body that reports a recall tracking event. It removes monitor_info from the parameter
 * map, adds media_app_id and sends the map through HaTrackManager. When widget_provider_content is
 * non-blank, it passes that value and event_type to the commander's monitor-link report. Any
 * exception in these steps is logged with a hos_manager_ prefix instead of being thrown. invoke
 * builds a fresh instance through create and runs its body once, synchronously.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Arrays;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.hosmananger.track.commander.CommonEventCommander$recallTrackEvent$1", f = "CommonEventCommander.kt", l = {}, m = "invokeSuspend")
public final class RecallTrackEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The map is held by reference, so the removal and the added media_app_id are seen by anyone
    // sharing it.
    public final LinkedHashMap<String, String> paramMap;
    public final String mediaAppId;
    public final TrackEventCommander commander;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here before any tracking happens.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // Removing monitor_info first keeps it out of the event sent below.
            this.paramMap.remove("monitor_info");
            this.paramMap.put("media_app_id", this.mediaAppId);
            LinkedHashMap<String, String> linkedHashMap = this.paramMap;
            Intrinsics.checkNotNullParameter(linkedHashMap, "map");
            HaTrackManager.INSTANCE.trackEvent(0, "882101105", "", linkedHashMap);
            String str = this.paramMap.get("widget_provider_content");
            if (str != null) {
                // Null and whitespace-only values skip the monitor-link report.
                if (!kotlin.text.StringsKt.isBlank(str)) {
                    TrackEventCommander.reportMonitorLink(this.commander, str, this.paramMap.get("event_type"));
                }
            }
        } catch (Exception e) {
            String message = SystemUtils2.appendException(e, RecallUtils.newStringBuilder("track: CommonEventCommander doCommonTrackEvent error "));
            Object[] args = new Object[0];
            LogUtils4.Companion.error("hos_manager_" + message, Arrays.copyOf(args, args.length));
        }
        return Unit.INSTANCE;
    }

    public RecallTrackEventContinuation(LinkedHashMap<String, String> linkedHashMap, String str, TrackEventCommander trackEventCommander, Continuation<? super RecallTrackEventContinuation> continuation) {
        // Arity 2, matching the scope and continuation arguments of invoke.
        super(2, (Continuation) continuation);
        this.paramMap = linkedHashMap;
        this.mediaAppId = str;
        this.commander = trackEventCommander;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RecallTrackEventContinuation(this.paramMap, this.mediaAppId, this.commander, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new instance from the three captured values rather than reusing
        // this one.
        RecallTrackEventContinuation continuation = (RecallTrackEventContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }
}
