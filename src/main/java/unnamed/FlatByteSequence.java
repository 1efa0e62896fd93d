/*
 * Base for byte sequences whose t() is always 0 and u() always true; subclasses supply
 * matchesRange.
 */
package unnamed;

public abstract class FlatByteSequence extends kh9 {
    public abstract boolean matchesRange(kh9 byteSequence, int i, int i2);
    @Override
    public final int t() {
        return 0;
    }
    @Override
    public final boolean u() {
        return true;
    }
}
