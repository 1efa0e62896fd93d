package unnamed;

/**
 * Joins ma1 and x68 for context type C. It declares nothing of its own.
 */
public interface ScopedContext<C> extends ma1, x68<C> {
}
