/*
 * Coroutine body that forwards a visibility flag to the visibility callback registered on
 * RedDotManager. create copies the flag into a new instance for each launch, and invoke builds
 * that instance and runs its body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.reddot.RedDotManager$sdkCallback$1$1", f = "RedDotManager.kt", l = {}, m = "invokeSuspend")
public final class RedDotSdkCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isVisible;

    public RedDotSdkCallback(boolean z, Continuation<? super RedDotSdkCallback> continuation) {
        super(2, (Continuation) continuation);
        this.$isVisible = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RedDotSdkCallback(this.$isVisible, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RedDotSdkCallback callback = (RedDotSdkCallback) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failed result, the failure is rethrown before any
        // callback is reached.
        kotlin.ResultKt.throwOnFailure(obj);
        // The callback is looked up when the body runs, not when the coroutine is built, so a
        // callback set or cleared in between is honoured. When none is set, the flag is dropped.
        Function1 visibilityCallback = RedDotManager.INSTANCE.getVisibilityCallback();
        if (visibilityCallback != null) {
            visibilityCallback.invoke(Boolean.valueOf(this.$isVisible));
        }
        return Unit.INSTANCE;
    }
}
