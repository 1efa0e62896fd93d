package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroll of the home list that brings the target item to the top of the list.
 */
class HotLayoutScroller(private val context: Context) {
    fun smoothScrollToPosition(layoutManager: LinearLayoutManager, position: Int) {
        val scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        // A position below 0 (no item fully visible) targets the first item.
        scroller.targetPosition = position.coerceAtLeast(0)
        layoutManager.startSmoothScroll(scroller)
    }
}
