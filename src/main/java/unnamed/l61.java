package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public abstract class l61 extends k61 {
    public final SimpleType delegate;

    public l61(SimpleType delegate) {
        super();
        this.delegate = delegate;
    }

    // Rebuilds from the delegate with the requested nullability, keeping this type's attributes.
    @Override
    public final SimpleType U0_2(boolean z) {
        if (z == O0()) {
            return this;
        }
        // Nullability comes from the delegate first, then M0() is laid over that result.
        return this.delegate.U0_2(z).V0_2(M0());
    }

    // Wraps this type only when the attributes actually differ.
    @Override
    public final SimpleType V0_2(gp7 newAttributes) {
        // Attributes are compared by reference, so an equal but distinct object still produces a
        // new wrapper.
        return newAttributes != M0() ? new m47(this, newAttributes) : this;
    }

    @Override
    public final SimpleType W0() {
        return this.delegate;
    }
}
