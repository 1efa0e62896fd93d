package unnamed;

/**
 * Declares no members, so it carries only a type for callers.
 */
@FunctionalInterface
public interface Callback2 {
}
