/*
 * Holds one public static int, count, readable and writable by any code without synchronization.
 */
package unnamed;

public final class SharedCounter {

    public static int count;
}
