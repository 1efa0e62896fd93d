package unnamed;

/**
 * BaseCodes subclass whose only member is DEFAULT_CODE, fixed at 0.
 */
public final class DefaultCodes2 extends BaseCodes {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
