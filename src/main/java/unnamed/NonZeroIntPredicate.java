/*
 * Accepts an int only when RecommendAppEntity.nextValue maps it to a nonzero result.
 */
package unnamed;

public final class NonZeroIntPredicate implements IntValidator {

    public static final NonZeroIntPredicate INSTANCE = new NonZeroIntPredicate();

    @Override
    public final boolean isValid(int i) {
        return RecommendAppEntity.nextValue(i) != 0;
    }
}
