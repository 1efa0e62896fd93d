/*
 * Factory whose create ignores the style argument and returns the value fixed at construction.
 */
package unnamed;

public final class ConstantSupplier implements Factory {
    public final Object value;

    public ConstantSupplier(Object t) {
        this.value = t;
    }

    @Override
    public final Object create(BaseStyle style) {
        return this.value;
    }
}
