/*
 * Adapts a two-argument function to BiConsumer. Each accept call passes both arguments to the
 * wrapped function and discards its result, and it throws first if the function is null.
 */
package unnamed;

import java.util.function.BiConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class BiConsumerAdapter implements BiConsumer {
    public final TwoArgFunction function;

    public BiConsumerAdapter(TwoArgFunction twoArgFunction) {
        this.function = twoArgFunction;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TwoArgFunction twoArgFunction = this.function;
        Intrinsics.checkNotNullParameter(twoArgFunction, "");
        twoArgFunction.invoke(obj, obj2);
    }
}
