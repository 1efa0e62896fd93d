package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateInitializer extends Lambda implements Function0 {
    public static final StateInitializer INSTANCE = new StateInitializer();

    public StateInitializer() {
        // Zero arity: invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds the single state object that WarmStartUpInfoHolder's lazy value hands out.
        return new WarmStartUpInfo(0L, 0L, false);
    }
}
