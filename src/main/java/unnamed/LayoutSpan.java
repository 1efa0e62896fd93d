/*
 * Abstract source of an item's span size and span index.
 */
package unnamed;

public abstract class LayoutSpan {
    public abstract int getSpanSize();

    public abstract int getSpanIndex();
}
