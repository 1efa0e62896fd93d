/*
 * Passes RecyclerView scroll-state changes to the card shelf adapter. It stores the new state,
 * posts or cancels a delayed idle message, and notifies one visible card view for each card type.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.cardfactory.HonorCardViewRoot
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter

class CardScrollListener(private val adapter: CardShelfFloorAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val adapter = this.adapter
        adapter.scrollState = newState
        // Any pending message is removed first, so at most one stays queued. If the idle state (0)
        // is followed by a drag within 60 ms, the queued message is cancelled.
        adapter.handler.removeMessages(1137)
        if (newState == 0) {
            adapter.handler.sendEmptyMessageDelayed(1137, 60L)
        } else {
            adapter.onScrolling()
        }
        val visibleCards = adapter.cardViews.filter { it.value?.isCardVisible() == true }
        // Only the first visible card of each type is notified
        val cardsByType = LinkedHashMap<Any?, HonorCardViewRoot?>()
        for ((key, value) in visibleCards) {
            if (cardsByType[key.type()] == null) {
                cardsByType[key.type()] = value
            }
        }
        for (root in cardsByType.values) {
            if (root != null && root.isCardVisible()) {
                (root.cardView as IHiBoardView).onScrollStateChanged(newState, 0)
            }
        }
    }
}
