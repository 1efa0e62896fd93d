/*
 * Pair of callbacks reporting whether an action succeeded or failed.
 */
package unnamed;

public interface ActionCallbacks {
    void onSuccess();
    void onFailure();
}
