/*
 * Process-wide static ready flag, counter and shared lock object, with no behavior of its own.
 */
package unnamed;

public final class ServiceState {
    public static boolean ready = false;
    public static int count = 0;
    public static final Object lock = new Object();
}
