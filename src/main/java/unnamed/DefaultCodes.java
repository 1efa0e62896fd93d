package unnamed;

/**
 * Base for bundle-convertible codes, with a shared initial value of 0.
 */
public abstract class DefaultCodes implements BundleConvertible {

    public static final int INITIAL_VALUE = 0;
}
