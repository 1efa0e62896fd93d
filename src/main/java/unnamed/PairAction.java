/*
 * Routes acceptPair to the abstract handlePair. Both descriptors are null-checked first, failing
 * with the names "first" and "second", and then passed on in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PairAction extends BaseStyle {
    public abstract void handlePair(FunctionDescriptor3 function, FunctionDescriptor3 receiver);

    @Override
    public final void acceptPair(FunctionDescriptor3 functionDescriptor, FunctionDescriptor3 functionDescriptor2) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "first");
        Intrinsics.checkNotNullParameter(functionDescriptor2, "second");
        handlePair(functionDescriptor, functionDescriptor2);
    }
}
