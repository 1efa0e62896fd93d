package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategoryUniformModelFit
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.SubCategoryModel
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecenter.feature_ebook.R

/**
 * The card pages of a parent-child row of the e-book shelf: one horizontal card list per
 * sub-category, under that sub-category's card page id. The page lists' scroll state goes to the
 * shelf's exposure helper, as the row's own lists do.
 */
class CardPagerAdapter(
    private val callbacks: CategoryCallbacks,
    private val pageHost: RecyclerViewExposureHelper3<*>?
) : PagerAdapter() {
    var items: List<SubCategoryUniformModelFit> = emptyList()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            pageHost?.scrollListener?.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /** Pages are built again after notifyDataSetChanged. */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val page = CardSubPageRegistry.getInflater()
            .inflate(container, R.layout.item_ebook_shelf_sub_category_card_vp, 5) as RecyclerView
        page.layoutManager = WrapContentLinearLayoutManager(container.context, 4)
        page.addOnScrollListener(scrollListener)
        val cardSubPageId = SubCategoryModel(item.category, item.subCategory, true).cardSubPageId
        val adapter = EbookShelfCategoryAdapter(callbacks, cardSubPageId)
        page.adapter = adapter
        adapter.submitCategory(item.category, item.uniformModel, item.subCategory)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
