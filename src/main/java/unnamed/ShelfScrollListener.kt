/*
 * Scroll listener for a snapping card shelf. On every state change it cancels the adapter's
 * pending load. When scrolling stops it starts the real-card load and records exposure data. It
 * always passes the new state on to the adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView

class ShelfScrollListener(
    private val slideView: SlideSnapRecycleView,
    private val pagerHolder: CardShelfTypeProxy
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The view's adapter must be a CardShelfPagerAdapter, otherwise this cast throws.
        val dataAdapter = slideView.adapter as CardShelfPagerAdapter
        dataAdapter.cancelStartLoad()
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            dataAdapter.startLoadRealCard(true)
            val itemCache = pagerHolder.exposureHelper
            itemCache?.recordExposureData()
        }
        dataAdapter.notifyCardsVisibility(newState)
    }
}
