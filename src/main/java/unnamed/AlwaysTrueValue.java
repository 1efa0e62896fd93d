/*
 * A BaseValue wrapper whose truth test always returns true and which returns itself as its wrapped
 * value.
 */
package unnamed;

public final class AlwaysTrueValue extends BaseValue implements WrapperInterface {

    @Override
    public boolean isTrue() {
        return true;
    }

    @Override
    public AlwaysTrueValue me() {
        return this;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
