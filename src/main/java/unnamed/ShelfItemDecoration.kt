package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the proxy's itemSpacing between the pages of a paged home shelf (at the end side of
 * every page but the last, mirrored for right-to-left layouts).
 */
class ShelfItemDecoration(private val proxy: IconServiceBaseHolderProxy) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= count - 1) return
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left = proxy.itemSpacing
        } else {
            outRect.right = proxy.itemSpacing
        }
    }
}
