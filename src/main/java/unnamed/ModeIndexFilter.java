/*
 * Stateless validity check that accepts exactly the mode values 0, 1, 2 and 3 and rejects every
 * other int, including negatives.
 */
package unnamed;

public final class ModeIndexFilter implements ValidityChecker {
    public static final ModeIndexFilter INSTANCE = new ModeIndexFilter();

    public ModeIndexFilter() {
    }

    @Override
    public final boolean isValidMode(int geographicRegion) {
        return geographicRegion == 0 || geographicRegion == 1 || geographicRegion == 2 || geographicRegion == 3;
    }
}
