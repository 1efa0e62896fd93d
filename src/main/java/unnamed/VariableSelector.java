package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Identity selector: each FieldDescriptor2 is compared directly when picking the most specific per
 * group.
 */
public final class VariableSelector extends Lambda<FieldDescriptor2> implements Function1<FieldDescriptor2, FieldDescriptor2> {
    public static final VariableSelector INSTANCE = new VariableSelector();

    public VariableSelector() {
        super(1);
    }

    @Override
    public final FieldDescriptor2 invoke(final FieldDescriptor2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return descriptor;
    }
}
