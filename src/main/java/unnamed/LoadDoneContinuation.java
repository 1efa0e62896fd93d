/*
 * Coroutine body run once local floor data has loaded: it sets the view model's loadState to 1,
 * logs, then calls the onLoaded callback. create copies the captured view model and callback into
 * a new instance, and invoke runs it straight away with Unit, never suspending.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.hihonor.servicecardcenter.feature.cardservice.presentation.FloorManager$refresh$loadDone$1$1",
   f = "FloorManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadDoneContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FloorViewModel floorManager;
   public final Function0<Unit> onLoaded;

   public LoadDoneContinuation(FloorViewModel floorManager, Function0<Unit> onLoaded, Continuation<? super LoadDoneContinuation> completion) {
      super(2, (Continuation) completion);
      this.floorManager = floorManager;
      this.onLoaded = onLoaded;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure passed in as the result is rethrown before any state changes.
      kotlin.ResultKt.throwOnFailure(result);
      // Set before onLoaded runs, so the callback and anything it starts already see the new
      // state.
      this.floorManager.loadState = 1;
      Logger.Companion.d("FloorManager", "loading local data done, start remote load!");
      this.onLoaded.invoke();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new LoadDoneContinuation(this.floorManager, this.onLoaded, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is only cast; the body does not use it.
      LoadDoneContinuation continuation = (LoadDoneContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }
}
