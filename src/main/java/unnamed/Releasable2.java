/*
 * Declares one close method that throws no checked exception.
 */
package unnamed;

public interface Releasable2 {
    void close();
}
