/*
 * Mutable holder for one long that code shares and updates by reference.
 */
package unnamed;

public final class LongRef {
    public long value;
}
