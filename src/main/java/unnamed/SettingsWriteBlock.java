package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that writes one integer into Settings.System through the recommend switch
 * manager (a failed write is only logged there).
 */
public final class SettingsWriteBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String key;
    private final int value;

    public SettingsWriteBlock(String key, int value, Continuation<? super SettingsWriteBlock> completion) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        RecommendSwitchManager.Companion.INSTANCE.updateSettingStatus(key, value);
        return Unit.INSTANCE;
    }
}
