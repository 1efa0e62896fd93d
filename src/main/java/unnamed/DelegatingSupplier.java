/*
 * Adapts a one-argument function into a no-argument one: invoke calls the wrapped action with Unit
 * and returns whatever it yields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelegatingSupplier extends Lambda<Object> implements Function0<Object> {
    public final Function1 $action;

    public DelegatingSupplier(Function1 function1) {
        super(0);
        this.$action = function1;
    }

    @Override
    public final Object invoke() {
        return this.$action.invoke(Unit.INSTANCE);
    }
}
