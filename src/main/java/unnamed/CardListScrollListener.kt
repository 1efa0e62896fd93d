/*
 * Keeps the activity's saved scroll position in step with a grid list and passes scroll-state
 * changes to one embedded child view. Each scroll stores the first visible item's index and top
 * offset on the activity, and each state change goes to the first attached holder whose shadow
 * layout hosts a ScrollStateAware child.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.CardListActivity

class CardListScrollListener(private val activity: CardListActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.layoutManager is GridLayoutManager) {
            // The offset below is only updated when the view at this position is found, so a
            // missing view leaves the previous offset paired with the new position.
            activity.scrollPosition = (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            (recyclerView.layoutManager as GridLayoutManager).findViewByPosition(activity.scrollPosition)?.top?.let {
                activity.scrollOffset = it
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        activity.adapter?.let {
            // Only the first matching holder gets the new state, always with 0 as the second
            // argument.
            it.attachedHolders.find { holder -> holder.shadowLayout.getChildAt(0) != null && holder.shadowLayout.getChildAt(0) is ScrollStateAware }?.let {
                it.shadowLayout.getChildAt(0)?.let { child -> (child as ScrollStateAware).dispatchScrollState(newState, 0) }
            }
        }
    }
}
