/*
 * Turns shelf categories into rank-style rows of a paged list, where each row holds an inner
 * RecyclerView driven by a RankGroupsAdapter. Categories with fewer than three services are
 * dropped. The rest have each service numbered from 1 and are split into groups by
 * CardServiceHelper before binding. A row's inner layout-manager state is returned when it is
 * recycled, and a state passed to bind is restored, so a scroll position can be reapplied.
 */
package unnamed

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.adapter.RankGroupsAdapter
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.ServiceGroupCategoryModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.NumberUtils
import org.kodein.di.bind

class FastServiceRankDelegate : BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>() {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ShelfCategoryViewHolder.factory
            .create(parent, dataSource, loadState).apply {
                // The inner adapter is created once per view holder. Binding only swaps its
                // category and list, and its casts rely on it being a RankGroupsAdapter.
                recyclerView.adapter = RankGroupsAdapter(pageInfo, loadState)
            }
    }

    override fun bindWithState(
        holder: RecyclerView.ViewHolder,
        item: CategoryServiceFitProvider,
        position: Int,
        state: Parcelable?
    ) {
        // This is an unchecked cast: each item reaching this delegate must be a
        // ServiceGroupCategoryModel, as built by createUIModel.
        val data = item as ServiceGroupCategoryModel<RankUniformModel>
        val viewHolder = (holder as ShelfCategoryViewHolder)
        viewHolder.bind(data.categoryServiceFitModel, pageInfo)
        val rvAdapter = (viewHolder.recyclerView.adapter as RankGroupsAdapter)
        rvAdapter.setCategory(data.categoryServiceFitModel.category)
        // The category is set before the list is submitted, so the adapter holds the matching
        // category when the new groups arrive.
        rvAdapter.submitList(data.serviceListGroup)
        state?.let { layoutState ->
            viewHolder.recyclerView.layoutManager?.onRestoreInstanceState(layoutState)
            // This runs only when a saved state was passed. After restoring, the inner list is
            // scrolled by one pixel horizontally.
            viewHolder.recyclerView.smoothScrollBy(1, 0)
        }
    }

    /**
     * Clears any vertical offset left on the inner list, so an attached row draws at its laid-out
     * position.
     */
    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        (holder as ShelfCategoryViewHolder).recyclerView.translationY = 0f
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder): Parcelable? {
        val viewHolder = (holder as ShelfCategoryViewHolder)
        // This is the kind of Parcelable that bindWithState restores. It is null when the inner
        // list has no layout manager.
        return viewHolder.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onRelease() {
        recyclerView?.let {
            // This runs only while a recycler view is set, and it preloads five views of the
            // ranking item layout through loadState.
            loadState?.preloadViews(
                it, R.layout.item_fast_service_ranking,
                5
            )
        }
    }

    override fun filterCategory(categoryServiceFitModel: ShelfCategoryServicesFitModel): ShelfCategoryServicesFitModel? {
        // A null service list counts as 0 and is dropped like any category with 0 to 2 services.
        // Three or more services pass through unchanged.
        return if ((categoryServiceFitModel.services?.size
                ?: 0) >= 3
        ) {
            categoryServiceFitModel
        } else {
            null
        }
    }

    override fun createUIModel(
        categoryServiceFitModel: ShelfCategoryServicesFitModel,
        indexPath: Int
    ): ServiceGroupCategoryModel<*> {

        // Ranks are 1-based in list order, so services [a, b, c] become ranks 1, 2 and 3. A null
        // services list stays null.
        val rankServiceList =
            categoryServiceFitModel.services?.mapIndexed { index: Int, serviceModel: UniformModel ->
                RankUniformModel(index + 1, serviceModel)
            }

        // The ranked list is split with the arguments 3, 3 and false, and the result is cast
        // unchecked to groups of RankUniformModel.
        val groupList = CardServiceHelper.listInstance.partition(
            rankServiceList, 3,
            3, false
        )

        @Suppress("UNCHECKED_CAST")
        return ServiceGroupCategoryModel(categoryServiceFitModel, groupList as List<List<RankUniformModel>>)
    }

    override fun getItemLayoutType(): Int {
        // When both strings parse, this is 1 + 2097414173 + 3 = 2097414177. The fallbacks give 1
        // for the first term and 0 for the last.
        return (NumberUtils.toIntSafely("1") ?: 1) + 2097414173 +
                (NumberUtils.toIntSafely("3") ?: 0)
    }
}
