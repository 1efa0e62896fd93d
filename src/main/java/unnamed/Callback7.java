/*
 * Callback with one method, invoked when some work is done.
 */
package unnamed;

public interface Callback7 {
    void notifyDone();
}
