package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the mini-game ranking row: when the row's list comes to rest, the page's
 * exposure helper records what is now visible (as ShelfPageScrollListener does for the shelf rows).
 */
class RankingScrollListener(private val proxy: RankingListProxy) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            proxy.callback?.recordExposureData()
        }
    }
}
