package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateFactory extends Lambda implements Function0 {
    public final qf4 module;
    public final boolean enabled;

    public StateFactory(qf4 moduleDescriptor) {
        super(0);
        module = moduleDescriptor;
        enabled = true;
    }

    /**
     * Each call builds a new rj3.a for the module with enabled always true.
     */
    @Override
    public final Object invoke() {
        return new rj3.a(module, enabled);
    }
}
