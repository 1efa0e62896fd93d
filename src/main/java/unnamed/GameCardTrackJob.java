/*
 * Coroutine body that sends one game-card tracking report. invoke calls create to build a new
 * instance bound to the given continuation, then runs its one step. That step records the full
 * parameter map under one event id and sends a filtered copy under another at once. It never
 * suspends, so invokeSuspend finishes in a single pass.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.util.GameBusinessTrackUtils$reportGameCardTrack$1", f = "GameBusinessTrackUtils.kt", l = {}, m = "invokeSuspend")
public final class GameCardTrackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkedHashMap<String, String> $paramMap;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GameCardTrackJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public GameCardTrackJob(LinkedHashMap<String, String> linkedHashMap, Continuation<? super GameCardTrackJob> continuation) {
        super(2, (Continuation) continuation);
        this.$paramMap = linkedHashMap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares the same map reference; only the continuation differs.
        return (Continuation<Unit>) (Continuation) new GameCardTrackJob(this.$paramMap, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one.
        kotlin.ResultKt.throwOnFailure(obj);
        TrackManagerImpl trackManagerImpl = TrackManagerImpl.INSTANCE;
        trackManagerImpl.trackEvent(0, "880601102", this.$paramMap);
        // The second event carries only the entries that filterTrackParams returns.
        trackManagerImpl.trackEventNow(0, "880601150", GameBusinessTrackUtils.filterTrackParams(this.$paramMap));
        return Unit.INSTANCE;
    }
}
