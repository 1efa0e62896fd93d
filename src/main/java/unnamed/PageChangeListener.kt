package unnamed

import androidx.viewpager.widget.ViewPager

/**
 * Follows a swipe of a parent-child row's card pager: the shown page's sub-category becomes the
 * selected one, as a tap on its chip makes it.
 */
internal class PageChangeListener(private val holder: ShelfParentChildCategoryViewHolder) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val current = holder.currentCategory ?: return
        val subCategory = current.data.getOrNull(position)?.subCategory ?: return
        if (subCategory.category2Code != current.selectedSubcategoryCode) {
            holder.subCategoryClickHandler(null, subCategory, null)
        }
    }
}
