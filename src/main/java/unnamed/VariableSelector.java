/*
 * Supplies the one shared selector that ChainedMemberScope.getContributedVariables uses. invoke
 * runs a Kotlin non-null check on its argument and returns it unchanged, so a null descriptor
 * throws a NullPointerException instead of being passed on.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Identity selector: each PropertyDescriptor is compared directly when picking the most specific per
 * group.
 */
public final class VariableSelector extends Lambda<PropertyDescriptor> implements Function1<PropertyDescriptor, PropertyDescriptor> {
    public static final VariableSelector INSTANCE = new VariableSelector();

    public VariableSelector() {
        super(1);
    }

    @Override
    public final PropertyDescriptor invoke(final PropertyDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return descriptor;
    }
}
