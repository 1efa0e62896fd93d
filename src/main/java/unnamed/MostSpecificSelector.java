/*
 * Identity function for Controllable values. It rejects a null argument and returns the same
 * object, and the single INSTANCE is shared by all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MostSpecificSelector extends Lambda implements Function1 {
    public static final MostSpecificSelector INSTANCE = new MostSpecificSelector();

    public MostSpecificSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Controllable it = (Controllable) o;
        Intrinsics.checkNotNullParameter(it, "$this$selectMostSpecificInEachOverridableGroup");
        return it;
    }
}
