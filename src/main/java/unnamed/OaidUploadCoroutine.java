/*
 * Coroutine body that fetches the device advertising id and, unless it matches the excluded value
 * checked below, stores it in two tracker slots and logs a delayed tracking event that carries it.
 * Failures inside the try are caught and logged rather than propagated.
 */
package unnamed;

import com.hihonor.oaid.HnAdvertisingIdClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.hihonor.hosmananger.track.domain.hatracker.HaTrackerImplWithoutUdId$upDataOaID$1$1", f = "HaTrackerImplWithoutUdId.kt", l = {}, m = "invokeSuspend")
public final class OaidUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public OaidUploadCoroutine(Continuation<? super OaidUploadCoroutine> continuation) {
        // Arity 2 matches the two parameters of Function2.
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Ignores the receiver value and builds a fresh instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new OaidUploadCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away on a fresh instance and returns Unit; the first argument is
        // unused.
        OaidUploadCoroutine coroutine = new OaidUploadCoroutine((Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            HnAdvertisingIdClient.Info hnAdInfo = HnAdvertisingIdClient.getHnAdInfo(AppContext.getContext(), 2);
            LogUtils4.Companion.debug("hos_manager_" + "track: upDataOaID  oaid=" + hnAdInfo.id, new Object[0]);
            // An all-zero OAID means the id is unavailable
            if (!Intrinsics.areEqual(hnAdInfo.id, "00000000-0000-0000-0000-000000000000")) {
                // Slots 0 and 1 both receive the same id.
                HaTrackerImplWithoutUdId.INSTANCE.setOaid(0, hnAdInfo.id);
                HaTrackerImplWithoutUdId.INSTANCE.setOaid(1, hnAdInfo.id);
                HaTrackerImplWithoutUdId.INSTANCE.logDelayedEvent(1, "882103020002", kotlin.collections.MapsKt.linkedMapOf(new kotlin.Pair<>("oaid", hnAdInfo.id)));
            }
        } catch (Exception e) {
            // Any exception from the client call, including a null info object, ends here and is
            // only logged, so the caller never sees it.
            String message = SystemUtils2.appendException(e, new StringBuilder("track: upDataOaID errorMessage "));
            LogUtils4.Companion.error("hos_manager_" + message, new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
