/*
 * Declares a comparison of two FunctionDescriptor2 items against a ClassDescriptor context, plus a
 * count.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ItemComparator {
    int getCount();
    int compare(FunctionDescriptor2 item1, FunctionDescriptor2 item2, ClassDescriptor ctx);
}
