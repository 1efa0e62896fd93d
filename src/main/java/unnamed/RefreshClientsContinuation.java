/*
 * Coroutine body that stamps the floor view model's last refresh time and then refreshes host data
 * for the given context and clients. create copies the three captured fields into a new instance.
 * invoke builds that instance and runs it straight away with Unit.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.cardservice.presentation.FloorManager$refreshClients$1", f = "FloorManager.kt", l = {}, m = "invokeSuspend")
public final class RefreshClientsContinuation extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final Context context;
    public final List<AdViewBridge> clients;
    public final FloorViewModel manager;

    public RefreshClientsContinuation(FloorViewModel floorManager, Context context, List<? extends AdViewBridge> clients, Continuation<? super RefreshClientsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.manager = floorManager;
        this.context = context;
        this.clients = (List<AdViewBridge>) clients;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per start keeps each coroutine's state separate while sharing the same
        // manager, context and clients.
        return (Continuation<Unit>) (Continuation) new RefreshClientsContinuation(this.manager, this.context, this.clients, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshClientsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown here, before any state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        // elapsedRealtime is monotonic and unaffected by wall-clock changes. Stamping it before
        // the refresh records when the refresh began, even if refreshHostData throws.
        this.manager.lastRefreshTime = SystemClock.elapsedRealtime();
        this.manager.refreshHostData(this.context, this.clients);
        return Unit.INSTANCE;
    }
}
