/*
 * Shared identity selector for Controllable members. Each call checks that its argument is
 * non-null and returns it, so overridable-group selection compares the members directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PropertySelector extends Lambda<Controllable> implements Function1<Controllable, Controllable> {
    public static final PropertySelector INSTANCE = new PropertySelector();

    public PropertySelector() {
        super(1);
    }

    @Override
    public final Controllable invoke(final Controllable descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return descriptor;
    }
}
