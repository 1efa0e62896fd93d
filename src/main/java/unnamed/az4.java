package unnamed;

/**
 * 可空性.
 */
public enum az4 {
    /**
     * Force flexibility nullability.
     */
    FORCE_FLEXIBILITY,
    /**
     * 可以为空
     */
    NULLABLE,
    /**
     * 不可以为空
     */
    NOT_NULL
}
