/*
 * Shows each material-service category as a shelf row that holds a nested RecyclerView fed by
 * MaterialGroupAdapter. filterCategory keeps only services with valid material resources and drops
 * the category when fewer than two remain. createUIModel splits the remaining services into
 * groups. bindWithState passes the category and the groups to the nested adapter and, when a saved
 * state is given, restores the row's scroll position.
 */
package unnamed

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isValidMaterialResource
import com.hihonor.servicecardcenter.feature.fastapp.presentation.adapter.MaterialGroupAdapter
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.ServiceGroupCategoryModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.NumberUtils
import org.kodein.di.bind

/**
 * 素材服务分组展示的货架适配器
 */
class MaterialGroupDelegate : BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShelfCategoryViewHolder.factory.create(
            parent,
            dataSource,
            loadState
        ).apply {
            // Each view holder gets its own adapter; bindWithState casts it back, so it must stay
            // a MaterialGroupAdapter.
            recyclerView.adapter = MaterialGroupAdapter(this@MaterialGroupDelegate.pageInfo, loadState)
        }
    }

    override fun bindWithState(
        holder: RecyclerView.ViewHolder,
        item: CategoryServiceFitProvider,
        position: Int,
        recyclerState: Parcelable?
    ) {
        holder as ShelfCategoryViewHolder
        // This unchecked cast matches what createUIModel builds, a ServiceGroupCategoryModel.
        item as ServiceGroupCategoryModel<UniformModel>
        holder.apply {
            bind(item.categoryServiceFitModel, pageInfo)
            recyclerView.adapter.let { adapter ->
                adapter as MaterialGroupAdapter
                adapter.setCategory(item.categoryServiceFitModel.category)
                adapter.submitList(item.serviceListGroup)
            }
            if (recyclerState != null) {
                // 恢复保存的滚动位置，并轻微滚动一像素
                recyclerView.layoutManager?.onRestoreInstanceState(recyclerState)
                recyclerView.smoothScrollBy(1, 0)
            }
        }
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        holder as ShelfCategoryViewHolder
        holder.apply {
            // Clears any vertical offset on the nested list when the row is attached again.
            recyclerView.translationY = 0f
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder): Parcelable? {
        holder as ShelfCategoryViewHolder
        // Returns the nested list's layout-manager state to the base adapter, or null when no
        // layout manager is set.
        return holder.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onRelease() {
        recyclerView?.let {
            // Preloads 5 material item views through loadState, only when recyclerView is present.
            loadState?.preloadViews(it, R.layout.item_fast_service_material, 5)
        }
    }

    override fun filterCategory(categoryServiceFitModel: ShelfCategoryServicesFitModel): ShelfCategoryServicesFitModel? {
        val filterServices = categoryServiceFitModel.services?.filter {
            it.isValidMaterialResource()
        }
        // For example, three services with one valid resource give null, so the category is
        // dropped; null services count as size 0 and are dropped too.
        return categoryServiceFitModel.copy(services = filterServices).takeIf { (it.services?.size ?: 0) >= 2 }
    }

    override fun createUIModel(
        model: ShelfCategoryServicesFitModel,
        position: Int,
    ): CategoryServiceFitProvider {
        val groups = CardServiceHelper.listInstance.partition(model.services, 2, 3, false)
        @Suppress("UNCHECKED_CAST")
        return ServiceGroupCategoryModel(model, groups as List<List<UniformModel>>)
    }

    override fun getItemLayoutType(): Int =
        (NumberUtils.toIntSafely("1") ?: 1) + 2097414173 + (NumberUtils.toIntSafely("8") ?: 0)
}
