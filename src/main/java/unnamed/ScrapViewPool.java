/*
 * Pool of detached views held by soft reference and grouped by integer view type, so they can be
 * reused or reclaimed by the garbage collector.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.SoftReference;
import java.util.LinkedList;

public final class ScrapViewPool {
    public final SparseArray<LinkedList<SoftReference<View>>> scrapViews = new SparseArray();

    // 跳过已被回收的软引用，直到取到可用视图或列表为空
    public final View popScrapView(LinkedList<SoftReference<View>> list) {
        if (list.isEmpty()) {
            return null;
        }
        // Popping also discards cleared references along the way; the recursion can go as deep as
        // the list is long.
        View view = (View) ((SoftReference) list.pop()).get();
        if (view == null) {
            return popScrapView(list);
        }
        return view;
    }

    public final LinkedList<SoftReference<View>> getScrapList(int type) {
        // Lists are created on first request, so later calls with the same type return the same
        // list.
        LinkedList<SoftReference<View>> list = (LinkedList) scrapViews.get(type);
        if (list == null) {
            list = new LinkedList();
            scrapViews.put(type, list);
        }
        return list;
    }
}
