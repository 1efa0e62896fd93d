package unnamed;

/**
 * DEFAULT_VALUE is fixed at 0 and is assigned in the static block.
 */
public final class Defaults3 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure PlatformDefaults is initialized.
        DefaultsProvider provider = PlatformDefaults.provider;
    }
}
