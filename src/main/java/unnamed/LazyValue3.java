/*
 * Adapts a one-argument function to a no-argument one by invoking it with Unit, so a Function1 can
 * be passed where a Function0 is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LazyValue3 extends Lambda<Object> implements Function0<Object> {
    public final Function1 block;

    public LazyValue3(Function1 function) {
        super(0);
        this.block = function;
    }

    @Override
    public final Object invoke() {
        return this.block.invoke(Unit.INSTANCE);
    }
}
