/*
 * Renders a category of services as a row that holds a nested grid RecyclerView inside a paged
 * list adapter. filterCategory drops categories with fewer than four services, and createUIModel
 * splits the rest into groups. bindWithState then hands those groups to the nested
 * GridGroupsAdapter. onViewRecycled returns the nested layout manager's state, and bindWithState
 * restores any state it is given, so horizontal position can carry over.
 */
package unnamed

import android.os.Parcelable
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

import com.hihonor.servicecardcenter.feature.fastapp.presentation.adapter.GridGroupsAdapter
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.ServiceGroupCategoryModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.NumberUtils
import org.kodein.di.bind

class FastServiceGridDelegate : BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>() {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each holder gets its own GridGroupsAdapter once here; bindWithState casts that adapter
        // back and refills it instead of creating a new one.
        return ShelfCategoryViewHolder.factory.create(parent, dataSource, loadState).apply {
            recyclerView.adapter = GridGroupsAdapter(pageInfo, loadState)
        }
    }

    override fun bindWithState(
        holder: RecyclerView.ViewHolder,
        item: CategoryServiceFitProvider,
        position: Int,
        parcelable: Parcelable?
    ) {
        holder as ShelfCategoryViewHolder
        val categoryServices = item as ServiceGroupCategoryModel<UniformModel>
        holder.bind(categoryServices.categoryServiceFitModel, pageInfo)
        (holder.recyclerView.adapter as GridGroupsAdapter).apply {
            setCategory(categoryServices.categoryServiceFitModel.category)
            submitList(categoryServices.serviceListGroup)
        }
        // When saved state is supplied, it is restored first and then a one-pixel horizontal
        // scroll is issued; with null nothing is restored.
        parcelable?.let {
            holder.recyclerView.layoutManager?.onRestoreInstanceState(parcelable)
            holder.recyclerView.smoothScrollBy(1, 0)
        }
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        (holder as ShelfCategoryViewHolder).recyclerView.translationY = 0f
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder): Parcelable? {
        return (holder as ShelfCategoryViewHolder).recyclerView.layoutManager?.onSaveInstanceState()
    }

    /**
     * The sum uses the parsed digits, falling back to 1 and 0 only when parsing yields null.
     */
    override fun getItemLayoutType(): Int {
        // View type id of this delegate
        return (NumberUtils.toIntSafely("1") ?: 1) + 2097414173 + (NumberUtils.toIntSafely("6") ?: 0)
    }

    override fun onRelease() {
        recyclerView?.let { parentView ->
            loadState?.preloadViews(
                parentView,
                R.layout.item_fast_service_grid,
                5
            )
        }
    }

    override fun filterCategory(categoryServiceFitModel: ShelfCategoryServicesFitModel): ShelfCategoryServicesFitModel? {
        // The elvis binds before the comparison, so a null list counts as 0; three services give
        // null and the category is filtered out.
        return if (categoryServiceFitModel.services?.size ?: 0 >= 4) {
            categoryServiceFitModel
        } else {
            null
        }
    }

    override fun createUIModel(
        model: ShelfCategoryServicesFitModel,
        position: Int
    ): CategoryServiceFitProvider {
        val services = CardServiceHelper.listInstance
            .partition(model.services, 4, 3, false)
        @Suppress("UNCHECKED_CAST")
        return ServiceGroupCategoryModel(model, services as List<List<UniformModel>>)
    }
}
