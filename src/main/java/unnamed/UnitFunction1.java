/*
 * One-argument function, shared through INSTANCE, that ignores its argument and returns Unit,
 * serving as a no-op callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction1 extends Lambda implements Function1 {
    public static final UnitFunction1 INSTANCE = new UnitFunction1();

    public UnitFunction1() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
