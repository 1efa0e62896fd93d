package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

/**
 * Iterator over the child views of a {@link ViewGroup}.
 */
public final class ViewGroupChildIterator implements Iterator, KMappedMarker {
    // Index of the next child to return.
    public int a;
    public final ViewGroup b;

    /**
     * Instantiates a new iterator over the children of the group.
     *
     * @param group the group
     */
    public ViewGroupChildIterator(ViewGroup group) {
        this.b = group;
    }

    @Override
    public boolean hasNext() {
        // Reads the child count live, so children added during iteration are also visited.
        return (a) < (b.getChildCount());
    }

    @Override
    public View next() {
        // The post-increment moves a past the slot even when the child is null and this throws.
        View child = b.getChildAt(a++);
        if (child != null) {
            return child;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public void remove() {
        // Removes the child last returned and steps a back, so next() returns the child that
        // shifted into its slot. Calling remove before any next() uses index -1.
        b.removeViewAt(--a);
    }
}
