/*
 * Wraps a TypeBase delegate as an l61 whose O0 always answers false. Y0 builds a fresh
 * ForwardingDelegate around a new delegate, so replacing the delegate keeps this wrapper type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardingDelegate extends l61 {
    public ForwardingDelegate(TypeBase delegate) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
    }

    @Override
    public final boolean O0() {
        return false;
    }

    @Override
    public final AbstractSimpleType Y0(TypeBase newDelegate) {
        return new ForwardingDelegate(newDelegate);
    }
}
