/*
 * Holds one process-wide SharedInstance; the field is volatile so a write on one thread is visible
 * to readers on other threads.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static volatile SharedInstance instance;
}
