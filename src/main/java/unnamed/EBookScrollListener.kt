/*
 * On each scroll of a grid list, stores the first visible adapter position and that item's top
 * pixel offset into the fragment.
 */
package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageFragment

/**
 * 滑动监听器
 */
class EBookScrollListener(
    private val fragment: EBookMorePageFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            fragment.scrollY = layoutManager.findFirstVisibleItemPosition()
            val firstVisibleItemView =
                layoutManager.findViewByPosition(fragment.scrollY)
            // When no view holds that position, such as -1 on an empty list, scrollX keeps its
            // previous value.
            firstVisibleItemView?.run {
                fragment.scrollX = this.top
            }
        }
    }
}
