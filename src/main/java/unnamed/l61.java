package unnamed;

public abstract class l61 extends k61 {
    public final i47 delegate;

    public l61(i47 delegate) {
        super();
        this.delegate = delegate;
    }

    // Rebuilds from the delegate with the requested nullability, keeping this type's attributes.
    @Override
    public final i47 U0_2(boolean z) {
        if (z == O0()) {
            return this;
        }
        // Nullability comes from the delegate first, then M0() is laid over that result.
        return this.delegate.U0_2(z).V0_2(M0());
    }

    // Wraps this type only when the attributes actually differ.
    @Override
    public final i47 V0_2(gp7 newAttributes) {
        // Attributes are compared by reference, so an equal but distinct object still produces a
        // new wrapper.
        return newAttributes != M0() ? new m47(this, newAttributes) : this;
    }

    @Override
    public final i47 W0() {
        return this.delegate;
    }
}
