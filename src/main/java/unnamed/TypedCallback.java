package unnamed;

/**
 * Adds no methods; it only gives Function0 a named type parameter.
 */
public interface TypedCallback<T> extends Function0<T> {
}
