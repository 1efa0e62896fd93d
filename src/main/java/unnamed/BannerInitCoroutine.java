/*
 * Suspend lambda that takes a coroutine scope and a continuation, and registers a banner client
 * with the floor manager held by BannerDiModule. invoke builds a fresh instance around the given
 * continuation and calls invokeSuspend directly with Unit, so the body runs to the end without
 * suspending and Unit is returned.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.banner.FeatureDIModule$initModule$1", f = "FeatureDIModule.kt", l = {}, m = "invokeSuspend")
public final class BannerInitCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public BannerInitCoroutine(Continuation<? super BannerInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance for the coroutine machinery; the first argument is dropped because
        // the body never uses the scope.
        return (Continuation<Unit>) (Continuation) new BannerInitCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        BannerInitCoroutine coroutine = new BannerInitCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Registers the banner client with the floor manager, if one is available.
    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failed Result, its exception is rethrown before any
        // registration happens.
        kotlin.ResultKt.throwOnFailure(obj);
        Objects.requireNonNull(BannerDiModule.INSTANCE);
        PlaybackController floorManager = (PlaybackController) BannerDiModule.floorManager.getValue();
        if (floorManager != null) {
            floorManager.updateItem("Banner", new BannerFloorClient());
        }
        return Unit.INSTANCE;
    }
}
