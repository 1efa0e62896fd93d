package androidx.recyclerview.widget

import android.content.Context

class SearchLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    /**
     * -1 means no fixed anchor. Setting the same value again does not scroll again.
     */
    var mFixedAnchorPosition: Int = -1
        set(value) {
            if (field == value) {
                return
            }
            field = value
            scrollToPosition(value)
        }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (mFixedAnchorPosition != -1) {
            // Re-arms the pending scroll after every layout, so each later layout pass anchors at
            // the same fixed position again.
            mPendingScrollPosition = mFixedAnchorPosition
        }
    }

    /**
     * Vertical scrolling is disabled for this layout manager.
     *
     * @return always false.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * Horizontal scrolling is disabled for this layout manager.
     *
     * @return always false.
     *
     * @see .canScrollVertically
     */
    override fun canScrollHorizontally(): Boolean {
        return false
    }
}
