package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity

/**
 * The all-service grid: the footer row (view type 1) spans every column, a service one column.
 */
class AllServiceSpanSizeLookup(
    private val activity: AllServicePageActivity,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (activity.adapter?.getItemViewType(position) == 1) spanCount else 1
    }
}
