/*
 * Suspend lambda that sends card tracking through TrackManagerImpl. It first records one event
 * with the captured parameter map as it is, then sends a second event at once with the result of
 * normalizeParams.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.ebook.presentation.util.EBookTrackUtils$reportCardTrack$1", f = "EBookTrackUtils.kt", l = {}, m = "invokeSuspend")
public final class ReportCardTrackCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final LinkedHashMap<String, String> params;

    public ReportCardTrackCoroutine(LinkedHashMap<String, String> linkedHashMap, Continuation<? super ReportCardTrackCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.params = linkedHashMap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance that shares the same parameter map, so each run reads whatever the
        // map holds when it runs.
        return (Continuation<Unit>) (Continuation) new ReportCardTrackCoroutine(this.params, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportCardTrackCoroutine coroutine = (ReportCardTrackCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so invoke runs it to completion right away and
        // returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any event is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        TrackManagerImpl trackManager = TrackManagerImpl.INSTANCE;
        trackManager.trackEvent(0, "880601102", this.params);
        trackManager.trackEventNow(0, "880601150", EBookTrackUtils.normalizeParams(this.params));
        return Unit.INSTANCE;
    }
}
