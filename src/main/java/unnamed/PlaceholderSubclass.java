package unnamed;

/**
 * Adds no members; only a concrete subclass of UpdateCallback.Stub.
 */
public class PlaceholderSubclass extends UpdateCallback.Stub {
}
