/*
 * Coroutine body that sends one tracking event with a random process-wide uuid, but only once the
 * user agreement is accepted. It adds the app version and the uuid to the event's own map, then
 * hands type, id and map to the report tracker; without agreement it only logs a warning.
 */
package unnamed;

import com.hihonor.servicecore.utils.AppUtils;
import com.hihonor.servicecore.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.tracker.TrackManagerImpl$trackUuidRandomEvent$1$1", f = "TrackManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class TrackUuidRandomEventLambda extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final TrackEventData eventData;

    public TrackUuidRandomEventLambda(TrackEventData eventData, Continuation<? super TrackUuidRandomEventLambda> continuation) {
        super(2, (Continuation) continuation);
        this.eventData = eventData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each coroutine start gets a fresh instance carrying the same eventData; the scope
        // argument is not kept.
        return (Continuation<Unit>) (Continuation) new TrackUuidRandomEventLambda(this.eventData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as resume value; the body calls nothing suspending and
        // returns Unit on both branches.
        return ((TrackUuidRandomEventLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        if (HonorWidgetUtils.checkAgreementStatus()) {
            // Mutates the caller's event map in place; that same map is sent below, so
            // version_code and uuid go out with the event.
            this.eventData.getEventDatas().put("version_code", String.valueOf(AppUtils.INSTANCE.getAPP_VERSION_CODE()));
            Logger.Companion companion = Logger.Companion;
            companion.d("TrackManagerImpl", "Exposure_tg trackEvent: " + this.eventData.getEventId() + ", " + this.eventData.getEventDatas());
            HaSdkTrackerWithUuid secondaryTracker = TrackManagerImpl2.reportTracker;
            int type = this.eventData.getEventType();
            String eventId = this.eventData.getEventId();
            LinkedHashMap<String, String> params = this.eventData.getEventDatas();
            // Throws NullPointerException if reportTracker was never set.
            Objects.requireNonNull(secondaryTracker);
            Intrinsics.checkNotNullParameter(eventId, "eventId");
            Intrinsics.checkNotNullParameter(params, "map");
            // Generated lazily on first use: a UUID such as 123e4567-e89b-12d3-a456-426614174000
            // is stored as the 32-character 123e4567e89b12d3a456426614174000, and later events
            // reuse the stored value.
            if (TrackerUtils.timeZoneLabel.length() == 0) {
                String randomUuid = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(randomUuid, "randomUUID().toString()");
                TrackerUtils.timeZoneLabel = randomUuid.replace("-", "");
                companion.d("uuIDRandom", "get is empty!");
            } else {
                companion.d("uuIDRandom", "get is not empty!");
            }
            // Overwrites any uuid key already in the map.
            params.put("uuid", TrackerUtils.timeZoneLabel);
            secondaryTracker.doTrackEvent(type, eventId, params);
        } else {
            Logger.Companion.w("TrackManagerImpl", "trackUuidRandomEvent --> not agree protocol");
        }
        return Unit.INSTANCE;
    }
}
