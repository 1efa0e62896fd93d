/*
 * Coroutine body that sends one tracking event for the featured game page, with three page and tab
 * parameters.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "GameFeaturedPageTrackUtils.kt", l = {}, m = "invokeSuspend", c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.util.GameFeaturedPageTrackUtils$trackerSkipSecondScreen$1")
public final class TrackSkipSecondScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public TrackSkipSecondScreenCoroutine(Continuation<? super TrackSkipSecondScreenCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored, and each call gets a fresh instance bound to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new TrackSkipSecondScreenCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // Runs the body at once on a new instance and returns Unit; the body has no suspension
        // point, so it finishes within this call.
        TrackSkipSecondScreenCoroutine coroutine = new TrackSkipSecondScreenCoroutine(completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result is a failure, before any event is built.
        kotlin.ResultKt.throwOnFailure(obj);
        // A LinkedHashMap keeps the parameters in insertion order for the event call.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("tp_id", "SB4");
        map.put("tp_name", "featured_game_page");
        map.put("bottom_tab_id", "4");
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601164", map);
        return Unit.INSTANCE;
    }
}
