// Stand-in for an unserved vendor SDK/library (AndroidSwipeLayout, not served): SwipeItemRecyclerMangerImpl, keeps the shown swipe layouts of a RecyclerView adapter.
package com.daimajia.swipe.implments;

public class SwipeItemRecyclerMangerImpl {
    protected androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    protected java.util.Set<com.daimajia.swipe.SwipeLayout> mShownLayouts = new java.util.HashSet<>();
    public SwipeItemRecyclerMangerImpl(androidx.recyclerview.widget.RecyclerView.Adapter adapter) { mAdapter = adapter; }
    public void bind(android.view.View view, int position) {
        int resId = ((com.daimajia.swipe.interfaces.SwipeAdapterInterface) mAdapter).getSwipeLayoutResourceId(position);
        com.daimajia.swipe.SwipeLayout layout = (com.daimajia.swipe.SwipeLayout) view.findViewById(resId);
        if (layout == null) throw new IllegalStateException("can not find SwipeLayout in target view");
        mShownLayouts.add(layout);
    }
    public void removeShownLayouts(com.daimajia.swipe.SwipeLayout layout) { mShownLayouts.remove(layout); }
}
