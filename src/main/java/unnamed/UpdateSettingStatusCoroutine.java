/*
 * Coroutine body with no suspension points that passes a setting key and integer value to
 * RecommendSwitchManager.Companion.INSTANCE.updateSettingStatus, then finishes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.hihonor.servicecardcenter.switches.util.SwitchesManager$updateSettingStatus$1", f = "SwitchesManager.kt", l = {}, m = "invokeSuspend")
public final class UpdateSettingStatusCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final String $key;
    public final int $value;

    public UpdateSettingStatusCoroutine(String settingKey, int i, Continuation<? super UpdateSettingStatusCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$key = settingKey;
        this.$value = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any update runs.
        kotlin.ResultKt.throwOnFailure(obj);
        RecommendSwitchManager.Companion unused = RecommendSwitchManager.Companion.EMPTY;
        RecommendSwitchManager.Companion.INSTANCE.updateSettingStatus(this.$key, this.$value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh copy carrying the same key and value, bound to the new continuation.
        return (Continuation<Unit>) (Continuation) new UpdateSettingStatusCoroutine(this.$key, this.$value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy for this scope and continuation and runs its body at once with Unit.
        UpdateSettingStatusCoroutine coroutine = (UpdateSettingStatusCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
