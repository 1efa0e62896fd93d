package unnamed;

/**
 * Adds only an empty onCallback; a concrete subclass of UpdateCallback.Stub.
 */
public class PlaceholderSubclass extends UpdateCallback.Stub {
    @Override public void onCallback(int code, String message) { }
}
