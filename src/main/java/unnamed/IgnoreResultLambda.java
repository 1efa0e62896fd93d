/*
 * Singleton one-argument Kotlin lambda that requires its argument to be a non-null
 * FunctionDescriptor and always returns null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultLambda extends Lambda implements Function1 {
    public static final IgnoreResultLambda instance = new IgnoreResultLambda();

    public IgnoreResultLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other argument type fails the cast with ClassCastException, and null fails the
        // not-null check.
        Intrinsics.checkNotNullParameter((FunctionDescriptor) obj, "$this$null");
        return null;
    }
}
