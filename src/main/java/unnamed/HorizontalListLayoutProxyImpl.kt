/*
 * Lays out a category as a title row above a horizontal RecyclerView of its services. A category
 * enters only through filterCategory, which drops those with too few services. createUIModel then
 * wraps the services into a single group. createViewHolder builds each row's inner adapter once,
 * and bindWithState refreshes that adapter from group 0. onViewRecycled saves the inner list's
 * scroll state, and bindWithState restores it when it is handed back as the parcelable.
 */
package unnamed

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedCategoryModel
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.ServiceGroupCategoryModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils

/**
 * 横排列表排版
 */
class HorizontalListLayoutProxyImpl : BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>() {

    override fun getItemLayoutType(): Int =
        (NumberUtils.toIntSafely("1") ?: 1) + 2097414173 + (NumberUtils.toIntSafely("12") ?: 0)

    /**
     * The inner adapter is created once per holder; bindWithState casts it back and only swaps
     * data, so the two methods must agree on HorizontalListAdapter.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = ShelfCategoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_fast_service_shelf_category, parent, false),
            dataSource
        )
        holder.recyclerView.adapter = HorizontalListAdapter(
            UnifiedUIInfo(1, 100),
            ColumnSystemManager.getAvailableWidth(parent.context), PageInfoHolder(pageInfo)
        )
        return holder
    }

    override fun bindWithState(
        holder: RecyclerView.ViewHolder,
        item: CategoryServiceFitProvider,
        position: Int,
        parcelable: Parcelable?
    ) {
        // Both casts assume the item came from createUIModel and the holder from createViewHolder;
        // any other type throws ClassCastException.
        val dataModel = item as ServiceGroupCategoryModel<*>
        val categoryHolder = holder as ShelfCategoryViewHolder
        val data = dataModel.categoryServiceFitModel
        val currentPageInfo = pageInfo

        val moreBtn = categoryHolder.subTitle.moreBtn
        val size = data.services?.size ?: 0
        // The more button hides only when both conditions hold: 7 services under the perfection
        // theme hides it, while 8 services or any other theme shows it.
        if (DeviceUtils.isPerfectionTheme() && size < 8) {
            moreBtn.visibility = View.GONE
        } else {
            moreBtn.visibility = View.VISIBLE
        }
        categoryHolder.subTitle.setTitle(data.category.categoryName)
        categoryHolder.subTitle.exposureLayout.exposurePercent = 100
        categoryHolder.subTitle.exposureLayout.exposureBindData = (CategoryTrackCallback(currentPageInfo, data))
        categoryHolder.subTitle.moreBtn.setOnClickListener(ShelfCategoryMoreListener(currentPageInfo, data, categoryHolder))

        val adapter = categoryHolder.recyclerView.adapter as HorizontalListAdapter
        adapter.updateData(
            UnifiedCategoryModel(category = data.category, shelfServices = dataModel.serviceListGroup.getOrNull(0) as List<UiService>?),
            null
        )

        // 恢复位置
        parcelable?.let {
            categoryHolder.recyclerView.layoutManager?.onRestoreInstanceState(parcelable)
            // The one-pixel scroll runs after the saved state is restored, so the list moves from
            // the restored position.
            categoryHolder.recyclerView.smoothScrollBy(1, 0)
        }
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        val categoryHolder = holder as ShelfCategoryViewHolder
        // Resets any vertical offset left on a reused row so it starts at rest when attached.
        categoryHolder.recyclerView.translationY = 0f
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder): Parcelable? {
        val categoryHolder = holder as ShelfCategoryViewHolder

        // Returns null when no layout manager is set, so nothing is restored on the next bind.
        return categoryHolder.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun filterCategory(categoryServiceFitModel: ShelfCategoryServicesFitModel): ShelfCategoryServicesFitModel? {
        // Example: 7 services pass when cardMode is not 2 (limit 5) but are dropped when cardMode
        // is 2 (limit 10).
        val limitCountForHorizontalList = if (HiboardUtils.cardMode == 2) {
            10
        } else {
            5
        }
        return if ((categoryServiceFitModel.services?.size ?: 0) >= limitCountForHorizontalList) {
            categoryServiceFitModel
        } else {
            null
        }
    }

    override fun createUIModel(
        event: ShelfCategoryServicesFitModel,
        position: Int
    ): CategoryServiceFitProvider {
        Logger.i("HorizontalListLayoutProxyImpl createModel ${event.category.categoryName}:${event.services?.size}")
        val mServiceListGroup = arrayListOf<ArrayList<UiService>> ()
        mServiceListGroup.add(arrayListOf<UiService>().apply {
            // Positions are 1-based: the first service gets index 1.
            event.services?.forEachIndexed { index, uniformModel ->
                add(UiService.ShelfService(uniformModel,index+1,event.category))
            }
        })

        return ServiceGroupCategoryModel(event, mServiceListGroup)
    }
}
