/*
 * Pool of detached views grouped by integer key, each held through a soft reference so the garbage
 * collector may reclaim it.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.SoftReference;
import java.util.LinkedList;

public final class RecycledViewPool {
    public final SparseArray<LinkedList<SoftReference<View>>> viewPools = new SparseArray<>();

    /**
     * Pops entries until it finds a view that is still alive. Cleared references are discarded,
     * and an exhausted list gives null.
     */
    public final View popRecycledView(LinkedList<SoftReference<View>> linkedList) {
        if (linkedList.isEmpty()) {
            return null;
        }
        SoftReference<View> pop = linkedList.pop();
        View view = pop.get();
        return view == null ? popRecycledView(linkedList) : view;
    }

    /**
     * Creates and stores an empty list for a new key, so later calls for that key share the same
     * list.
     */
    public final LinkedList<SoftReference<View>> getViewPool(int i) {
        LinkedList<SoftReference<View>> linkedList = this.viewPools.get(i);
        if (linkedList == null) {
            linkedList = new LinkedList<>();
            this.viewPools.put(i, linkedList);
        }
        return linkedList;
    }
}
