/*
 * Coroutine body that records one tracking event with three fixed parameters through
 * TrackManagerImpl. invoke builds a fresh instance bound to the given continuation and runs
 * invokeSuspend at once, returning Unit; create does the same when the coroutine machinery starts
 * it. The body has no suspension points, so a single invokeSuspend call finishes it.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity$snackBarClickTrackEvent$2", f = "ServiceCardActivity.kt", l = {}, m = "invokeSuspend")
public final class SnackBarClickTrackCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    Continuation continuation = (Continuation) p2;
    SnackBarClickTrackCoroutine coroutine = new SnackBarClickTrackCoroutine(continuation);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public SnackBarClickTrackCoroutine(Continuation<? super SnackBarClickTrackCoroutine> continuation) {
    super(2, (Continuation) continuation);
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new SnackBarClickTrackCoroutine((Continuation) continuation);
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object obj) {
    // A failed resume result is rethrown here before any tracking happens.
    kotlin.ResultKt.throwOnFailure(obj);
    // A LinkedHashMap keeps the three parameters in insertion order.
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    linkedHashMap.put("tp_id", "S30");
    linkedHashMap.put("tp_name", "service_card");
    linkedHashMap.put("btn_name", "show_btn");
    TrackManagerImpl.instance.trackEvent(0, "880601118", linkedHashMap);
    return Unit.INSTANCE;
  }
}
