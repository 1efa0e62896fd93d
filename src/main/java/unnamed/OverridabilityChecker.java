/*
 * Compares two function descriptors and returns an int code. Anything other than two
 * FieldDescriptor2 values with equal names gives 4; otherwise the result depends on hasNoGetter
 * for each, where true for both gives 1, false for both gives 4, and a mix gives 3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OverridabilityChecker implements ItemComparator {
    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final int compare(FunctionDescriptor2 superDescriptor, FunctionDescriptor2 subDescriptor, ComparatorContext typeSystemContext) {
        Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
        if ((subDescriptor instanceof FieldDescriptor2) && (superDescriptor instanceof FieldDescriptor2)) {
            if (!Intrinsics.areEqual(((FieldDescriptor2) subDescriptor).getName(), ((FieldDescriptor2) superDescriptor).getName())) {
                return 4;
            }
            if (RedDotEventHelper.hasNoGetter((FieldDescriptor2) subDescriptor) && RedDotEventHelper.hasNoGetter((FieldDescriptor2) superDescriptor)) {
                return 1;
            }
            if (!RedDotEventHelper.hasNoGetter((FieldDescriptor2) subDescriptor) && !RedDotEventHelper.hasNoGetter((FieldDescriptor2) superDescriptor)) {
                return 4;
            }
            // Reached only when hasNoGetter differs, for example true for sub and false for super.
            return 3;
        }
        return 4;
    }
}
