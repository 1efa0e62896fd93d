package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.hihonor.servicecore.liveeventbus.LiveEventBus;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that sets one local switch: the manager's current switches get the new value
 * and are posted again; a change of the recommend switch is also sent as RECOMMEND_SWITCH_CHANGE.
 */
public final class LocalSwitchUpdateBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RecommendSwitchManager manager;
    private final String key;
    private final String value;

    public LocalSwitchUpdateBlock(RecommendSwitchManager manager, String key, String value, Continuation<? super LocalSwitchUpdateBlock> completion) {
        this.manager = manager;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        new Handler(Looper.getMainLooper()).post(() -> {
            SwitchStates current = manager.switchState.getValue();
            Map<String, String> values = new LinkedHashMap<>();
            if (current != null && current.getValues() != null) {
                values.putAll(current.getValues());
            }
            values.put(key, value);
            manager.switchState.setValue(new SwitchStates(values));
        });
        if ("service_center_recommend".equals(key)) {
            LiveEventBus.INSTANCE.get("RECOMMEND_SWITCH_CHANGE", String.class).post(value);
        }
        return Unit.INSTANCE;
    }
}
