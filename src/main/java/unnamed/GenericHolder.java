package unnamed;

/**
 * Empty generic class that holds no state and defines no members.
 */
public final class GenericHolder<T> {}
