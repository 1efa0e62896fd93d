package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the video floor's horizontal pager: each card gets the holder's 4dp gap on both sides
 * (GUESS: the holder's otherwise unused `dp` is the gap).
 */
class FloorItemDecoration(private val holder: GameVideoItemViewHolder) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = holder.dp
        outRect.right = holder.dp
    }
}
