/*
 * Singleton validator that accepts only 0 and 1; every other int, negatives included, is rejected.
 */
package unnamed;

public final class IndexFilter implements IntValidator {
    public static final IndexFilter INSTANCE = new IndexFilter();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1;
    }
}
