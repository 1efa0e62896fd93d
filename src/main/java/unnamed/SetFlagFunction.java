/*
 * One-argument function that unboxes its argument as a Boolean, passes it to the adapter's
 * onVisibilityChanged and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetFlagFunction extends Lambda implements Function1 {
    public final CardShelfFloorAdapter adapter;

    public SetFlagFunction(CardShelfFloorAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        // A null or non-Boolean argument throws at the cast or during unboxing.
        boolean show = (Boolean) o;
        this.adapter.onVisibilityChanged(show);
        return Unit.INSTANCE;
    }
}
