/*
 * Identity function that ChainedMemberScope uses when picking the most specific
 * FunctionDescriptor2 in each overridable group. One shared INSTANCE serves all callers, and each
 * call returns its argument after a Kotlin non-null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FunctionSelector extends Lambda<FunctionDescriptor2> implements Function1<FunctionDescriptor2, FunctionDescriptor2> {
    public static final FunctionSelector INSTANCE = new FunctionSelector();

    public FunctionSelector() {
        super(1);
    }

    @Override
    public final FunctionDescriptor2 invoke(final FunctionDescriptor2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return descriptor;
    }
}
