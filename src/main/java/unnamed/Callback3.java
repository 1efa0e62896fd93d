/*
 * Declares a single callback, onComplete, taking no arguments.
 */
package unnamed;

public interface Callback3 {
    void onComplete();
}
