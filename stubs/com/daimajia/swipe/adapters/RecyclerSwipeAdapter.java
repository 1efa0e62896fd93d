// Stand-in for an unserved vendor SDK/library (AndroidSwipeLayout, not served): RecyclerSwipeAdapter, a RecyclerView adapter with a swipe item manager.
package com.daimajia.swipe.adapters;

public abstract class RecyclerSwipeAdapter<VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder>
        extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> implements com.daimajia.swipe.interfaces.SwipeAdapterInterface {
    public com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl mItemManger = new com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl(this);
    @Override public void notifyDatasetChanged() { super.notifyDataSetChanged(); }
}
