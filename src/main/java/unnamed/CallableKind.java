package unnamed;

/**
 * Kind of a callable: normal function, property, property getter or property setter.
 */
public enum CallableKind {
    /**
     * Function.
     */
    FUNCTION,
    /**
     * Property kind.
     */
    PROPERTY,
    /**
     * Property getter.
     */
    PROPERTY_GETTER,
    /**
     * Property setter.
     */
    PROPERTY_SETTER
}
