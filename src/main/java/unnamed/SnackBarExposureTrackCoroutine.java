/*
 * Coroutine body that sends one tracking event with a fixed dialog id and name and has no
 * suspension points. create builds a fresh instance for the coroutine machinery. invoke builds an
 * instance and runs its body at once on the caller's thread, returning Unit without going through
 * a dispatcher.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: ServiceCardActivity.kt */

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity$snackBarExposureTrackEvent$2", f = "ServiceCardActivity.kt", l = {}, m = "invokeSuspend")
public final class SnackBarExposureTrackCoroutine extends SuspendLambda   implements TwoArgFunction<Object, Object, Object>  {

    public SnackBarExposureTrackCoroutine(Continuation<? super SnackBarExposureTrackCoroutine> $completion) {
        super(2, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failed result passed in is rethrown here, before any event is sent.
        kotlin.ResultKt.throwOnFailure($result);
        LinkedHashMap paramsMap = new LinkedHashMap();
        paramsMap.put("dialog_id", "7");
        paramsMap.put("dialog_name", "re_addition");
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601122", paramsMap);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new SnackBarExposureTrackCoroutine((Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SnackBarExposureTrackCoroutine coroutine = new SnackBarExposureTrackCoroutine((Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
