/*
 * Coroutine body that reports one tracking event with three fixed parameters, initializing the
 * tracker SDK first when its flag says it is not ready. invoke builds a new instance for the given
 * continuation and runs it once without using the scope. The body never suspends, so it returns
 * Unit right away.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.PushTransitionActivity$intentSrcTrackEvent$1", f = "PushTransitionActivity.kt", l = {}, m = "invokeSuspend")
public final class SrcTrackEventTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public SrcTrackEventTask(Continuation<? super SrcTrackEventTask> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        SrcTrackEventTask task = new SrcTrackEventTask(typedContinuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SrcTrackEventTask((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A LinkedHashMap keeps the three entries in insertion order.
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("tp_id", "SF2");
        linkedHashMap.put("jump_source", "52");
        linkedHashMap.put("jump_destination", "6");
        TrackManagerImpl trackManager = TrackManagerImpl.instance;
        // Initialization runs only while the flag reads false, and it runs before the event is
        // sent.
        if (!HaSdkTracker.initialized) {
            trackManager.initTrackerSdk();
        }
        // Sends the event with type code 0, a fixed event id and the parameter map.
        trackManager.trackEvent(0, "880603010005", linkedHashMap);
        return Unit.INSTANCE;
    }
}
