// Holds the swipe library's item-manager bind (SwipeItemMangerImpl.bind) as it was inlined into
// SwipeRecyclerViewAdapter.onBindViewHolder, moved verbatim; the adapter now calls mItemManger.bind. Stays out of the build.
package com.hihonor.android.support.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.ArrayList;

import unnamed.SwipeItemManager;
import unnamed.SwipeLayoutProvider;

final class SwipeRecyclerViewAdapterUnused {
    void bindInlined(SwipeItemManager mItemManger, SwipeRecyclerViewAdapter.SimpleViewHolder viewHolder, final int position) {
        // register the item's swipe layout with the item manager, or update its stored position
        SwipeItemManager itemManager = mItemManger;
        View itemView = viewHolder.itemView;
        RecyclerView.Adapter adapter = itemManager.adapter;
        int swipeLayoutResourceId;
        if (adapter != null) {
            swipeLayoutResourceId = ((SwipeLayoutProvider) adapter).getSwipeLayoutResourceId(position);
        } else {
            // View.NO_ID. findViewById returns null for it, so the IllegalStateException below
            // follows.
            swipeLayoutResourceId = -1;
        }
        // Created on every bind but used only when the layout is first registered.
        SwipeItemManager.LayoutListener layoutListener = itemManager.new LayoutListener(position);
        SwipeLayout layout = (SwipeLayout) itemView.findViewById(swipeLayoutResourceId);
        if (layout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        // The tag keyed by the layout id marks a recycled layout that is already wired. On rebind
        // only the stored positions are updated, so listeners are never added twice.
        if (layout.getTag(swipeLayoutResourceId) == null) {
            SwipeItemManager.SwipeStateListener swipeListener = itemManager.new SwipeStateListener(position);
            layout.h_2.add(swipeListener);
            if (layout.r == null) {
                layout.r = new ArrayList<>();
            }
            layout.r.add(layoutListener);
            layout.setTag(swipeLayoutResourceId, new SwipeItemManager.ListenerBox(swipeListener, layoutListener));
            itemManager.openLayouts.add(layout);
        } else {
            SwipeItemManager.ListenerBox box = (SwipeItemManager.ListenerBox) layout.getTag(swipeLayoutResourceId);
            box.swipeListener.position = position;
            box.layoutListener.position = position;
        }
    }
}
