/*
 * Delegating type marked reusable, whose wrap re-wraps any new delegate in the same class so the
 * reusable flag survives rewrapping.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReusableForwarder extends DelegatingType {
    public ReusableForwarder(AbstractSimpleType abstractSimpleType) {
        super(abstractSimpleType);
        // The null check runs after super has already received the delegate.
        Intrinsics.checkNotNullParameter(abstractSimpleType, "delegate");
    }

    @Override
    public final boolean isReusable() {
        return true;
    }

    @Override
    public final WrappedType wrap(AbstractSimpleType abstractSimpleType) {
        return new ReusableForwarder(abstractSimpleType);
    }
}
