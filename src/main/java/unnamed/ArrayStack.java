/*
 * Bare state: an element array of 16 slots plus head and count.
 */
package unnamed;

public final class ArrayStack<T> {
    public int count;
    public Object[] elements = new Object[16];
    public int head;
}
