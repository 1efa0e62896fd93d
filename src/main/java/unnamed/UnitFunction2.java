/*
 * Two-argument function, shared through INSTANCE, that ignores both arguments and returns Unit,
 * serving as a no-op callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction2 extends Lambda implements Function2 {
    public static final UnitFunction2 INSTANCE = new UnitFunction2();

    public UnitFunction2() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Unit.INSTANCE;
    }
}
