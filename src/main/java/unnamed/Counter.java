/*
 * Mutable int holder that starts at zero and has no synchronization of its own.
 */
package unnamed;

public final class Counter {
    public int count;
}
