package unnamed;

/**
 * Declares no members, so it carries only a type for callers.
 */
// @FunctionalInterface removed: javac refuses it on an interface that declares no method
public interface Callback2 {
}
