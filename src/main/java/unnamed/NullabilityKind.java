package unnamed;

/**
 * 可空性.
 */
public enum NullabilityKind {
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
