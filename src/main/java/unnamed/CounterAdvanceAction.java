/*
 * One-argument function that reads a Number and calls the owning CardServiceFragment's
 * dispatchScrollChange with that value plus one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class CounterAdvanceAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final CardServiceFragment owner;

    @Override
    public final Unit invoke(Object obj) {
        // A non-Number argument throws ClassCastException; for input 4 the fragment receives 5.
        int intValue = ((Number) obj).intValue();
        CardServiceFragment cardServiceFragment = this.owner;
        cardServiceFragment.dispatchScrollChange(intValue + 1);
        return Unit.INSTANCE;
    }

    public CounterAdvanceAction(CardServiceFragment cardServiceFragment) {
        super(1);
        this.owner = cardServiceFragment;
    }
}
