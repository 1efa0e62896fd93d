/*
 * Function0 that, on each invoke, applies the holder's compute function to the holder's argument
 * and returns the result, with no caching here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider4 extends Lambda implements Function0 {
    public final ComputedValue<MemberScope> holder;

    public ValueProvider4(ComputedValue<MemberScope> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return this.holder.compute.invoke(this.holder.argument);
    }
}
