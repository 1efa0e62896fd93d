/*
 * Receives the boolean result of a login check, or notice that it timed out.
 */
package unnamed;

public interface LoginCheckCallback {
    void timeout();

    void onResult(boolean z);
}
