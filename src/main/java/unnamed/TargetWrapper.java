/*
 * Holds the AlwaysTrueValue given at construction and returns it through getTarget. isSupported
 * always answers false, and toString keeps Object's default form.
 */
package unnamed;

public final class TargetWrapper implements WrapperInterface {
    public final AlwaysTrueValue target;

    public TargetWrapper(AlwaysTrueValue alwaysTrueValue) {
        this.target = alwaysTrueValue;
    }

    @Override // unnamed.WrapperInterface
    public final AlwaysTrueValue getTarget() {
        return this.target;
    }

    @Override // unnamed.WrapperInterface
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
