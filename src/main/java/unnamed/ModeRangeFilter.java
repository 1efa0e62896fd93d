/*
 * Stateless validity check that returns true only for mode values 0 through 3; any other int,
 * negative or larger, returns false.
 */
package unnamed;

public final class ModeRangeFilter implements ValidityChecker {
    public static final ModeRangeFilter INSTANCE = new ModeRangeFilter();

    public ModeRangeFilter() {
    }

    @Override
    public final boolean isValidMode(int geographicRegion) {
        return geographicRegion == 0 || geographicRegion == 1 || geographicRegion == 2 || geographicRegion == 3;
    }
}
