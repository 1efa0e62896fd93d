// Stand-in for an unserved vendor SDK/library (AndroidSwipeLayout, not served): SwipeAdapterInterface, the swipe layout id of a row.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
    void notifyDatasetChanged();
}
