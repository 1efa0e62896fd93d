/*
 * Orders Size objects by ascending area, computing width times height as long so large sizes
 * cannot overflow int.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public static final SizeAreaComparator INSTANCE = new SizeAreaComparator();

    @Override // java.util.Comparator
    public final int compare(Object lhs, Object rhs) {
        Size size = (Size) lhs;
        Size size2 = (Size) rhs;
        // signum reduces the difference to -1, 0 or 1.
        return Long.signum((((long) size.getWidth()) * size.getHeight()) - (((long) size2.getWidth()) * ((long) size2.getHeight())));
    }
}
