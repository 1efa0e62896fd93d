package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for more data when a list is scrolled down onto its last item (GameRankListFragment). The
 * callback runs once each time the end is reached, not on every scroll frame there; nothing runs
 * while [enable] is false or while the helper is paused (the page is hidden).
 */
class LoadMoreHelper<T>(
    private val recyclerView: RecyclerView,
    private val callback: () -> Unit,
    private val enable: Boolean = true
) {
    private var paused = false
    private var atEnd = false

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val count = recyclerView.adapter?.itemCount ?: 0
            val reached = count > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1
            val arrived = reached && !atEnd
            atEnd = reached
            if (arrived && dy > 0 && enable && !paused) {
                callback()
            }
        }
    }

    init {
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }
}
