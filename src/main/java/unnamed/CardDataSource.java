package unnamed;

/**
 * Source of a primary and a secondary data value, with a companion holding one shared default
 * SubtypeCheckerImpl.
 */
public interface CardDataSource extends BaseDataSource {
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final SubtypeCheckerImpl DEFAULT_ADAPTER = new SubtypeCheckerImpl();
    }

    ErrorTypeState getPrimaryData();

    uv3 getSecondaryData();
}
