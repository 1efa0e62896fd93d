/*
 * Adapts category data into rows of grouped services, where each row holds a horizontal list of
 * service groups. filterCategory drops categories with fewer than three services, and
 * createUIModel wraps the rest with their services split by three. createViewHolder builds each
 * holder with its own inner NormalGroupAdapter. The bind methods then feed that inner adapter a
 * category and a group list. The horizontal layout state comes out of onViewRecycled as a
 * Parcelable and is restored in bindWithState when one is passed in.
 */
package unnamed

import android.os.Parcelable
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.adapter.NormalGroupAdapter
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.ServiceGroupCategoryModel
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.NumberUtils
import org.kodein.di.bind

/**
 * 适用于分组服务类型的适配器代理，提供特定逻辑处理。
 */
internal class ServiceGroupDelegate : BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>() {

    /**
     * getChangePayload always returns this key, so each change diff of an item from this delegate
     * carries it as payload.
     */
    @JvmField
    val changePayloadKey: String = "SERVICE_GROUP_CHANGED_PAY_LOAD"

    /**
     * 创建 ViewHolder。
     *
     * @param parent ViewGroup，父视图。
     * @param viewType int，视图类型。
     * @return RecyclerView.ViewHolder 创建的 ViewHolder 实例。
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inner adapter is created once per holder and reused across binds. Both bind paths
        // cast it back to NormalGroupAdapter, so it must stay that type.
        return ShelfCategoryViewHolder.factory.create(parent, dataSource, loadState).apply {
            recyclerView.adapter =
                NormalGroupAdapter(
                    provider = pageInfo,
                    callback = loadState
                )
        }
    }

    /**
     * 绑定数据到 ViewHolder。
     *
     * @param holder RecyclerView.ViewHolder，待绑定的 ViewHolder。
     * @param data CategoryServiceFitProvider，要绑定的数据。
     * @param position int，数据所在位置。
     * @param parcel Parcelable?，附加的序列化数据。
     */
    override fun bindWithState(
        holder: RecyclerView.ViewHolder,
        data: CategoryServiceFitProvider,
        position: Int,
        parcel: Parcelable?
    ) {
        // These casts throw ClassCastException if the holder or the data comes from another type.
        holder as ShelfCategoryViewHolder
        val shelfData = data as ServiceGroupCategoryModel<UniformModel>
        holder.bind(shelfData.categoryServiceFitModel, pageInfo)
        (holder.recyclerView.adapter as NormalGroupAdapter).apply {
            setCategory(shelfData.categoryServiceFitModel.category)
            submitList(shelfData.serviceListGroup)
            //进行横向的滚动处理
            if (parcel != null) {
                // If a layout state is given, it is restored onto the inner list's layout manager,
                // and the list is then smooth-scrolled one pixel to the right; no layout manager
                // skips the restore.
                holder.recyclerView.layoutManager?.onRestoreInstanceState(parcel)
                holder.recyclerView.smoothScrollBy(1, 0)
            }
        }
    }

    /**
     * 重置平移效果。
     *
     * @param holder RecyclerView.ViewHolder，需要重置的 ViewHolder。
     */
    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        holder as ShelfCategoryViewHolder
        // Clears any vertical offset left on the inner list each time the row is attached.
        holder.recyclerView.translationY = 0f
    }

    /**
     * 保存分组列表的布局状态
     *
     * @param holder RecyclerView.ViewHolder
     * @return Parcelable?
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder): Parcelable? {
        holder as ShelfCategoryViewHolder
        val recyclerView: RecyclerView = holder.recyclerView
        // Returns null when the inner list has no layout manager, so nothing is saved.
        return recyclerView.getLayoutManager()?.onSaveInstanceState()
    }

    override fun onRelease() {
        // Does nothing if either recyclerView or loadState is null; otherwise asks for up to five
        // views of the default service item layout to be preloaded.
        recyclerView?.let {
            loadState?.preloadViews(
                recyclerView = it,
                layoutId = R.layout.item_fast_service_default, maxPoolSize = 5
            )
        }
    }

    /**
     * Casts and forwards to the typed overload below, which is chosen because its parameter types
     * are more specific.
     */
    override fun bindWithPayloads(
        holder: RecyclerView.ViewHolder,
        data: CategoryServiceFitProvider,
        position: Int,
        payloads: List<Any>,
        parcel: Parcelable?
    ) {
        @Suppress("UNCHECKED_CAST")
        bindWithPayloads(
            holder as ShelfCategoryViewHolder,
            data as ServiceGroupCategoryModel<UniformModel>,
            position,
            payloads,
            parcel
        )
    }

    /**
     * 使用 payloads 绑定数据到 ViewHolder，专门处理 change 刷新的时候数据
     *
     * @param holder ShelfCategoryViewHolder 要绑定的 ViewHolder。
     * @param data ServiceGroupCategoryModel<UniformModel> 要绑定的数据。
     * @param position Int 数据的位置。
     * @param payloads List<Any> 部分更新的数据。
     */
    fun bindWithPayloads(
        holder: ShelfCategoryViewHolder,// 要绑定的 ViewHolder
        data: ServiceGroupCategoryModel<UniformModel>, // 要绑定的数据
        position: Int, // 数据的位置
        payloads: List<Any>, // 部分更新的数据
        parcel: Parcelable?
    ) {
        // 检查第一个 payload 是否为分组变化的标识
        if (payloads.getOrNull(0).toString() == changePayloadKey) {
            // An empty payload list gives null, whose toString is "null", so it falls through to
            // super. Only a matching first payload rebinds the header and replaces the inner list.
            holder.bind(data.categoryServiceFitModel, pageInfo)
            // 设置 RecyclerView 的 Adapter 的数据
            (holder.recyclerView.adapter as NormalGroupAdapter).apply {
                setCategory(data.categoryServiceFitModel.category)
                submitList(data.serviceListGroup)
            }
        } else {
            // 调用父类方法
            super.bindWithPayloads(holder, data, position, payloads, parcel)
        }
    }

    override fun filterCategory(categoryServiceFitModel: ShelfCategoryServicesFitModel): ShelfCategoryServicesFitModel? {
        // A null service list counts as zero, so 2 services give null and the category is dropped,
        // while 3 keep it.
        return if ((categoryServiceFitModel.services?.size ?: 0) >= 3) categoryServiceFitModel else null
    }

    override fun createUIModel(
        item: ShelfCategoryServicesFitModel,
        index: Int
    ): CategoryServiceFitProvider {
        // 每三个服务分一组
        val list =
            CardServiceHelper.listInstance.partition(item.services, 3, 3, false)
        // The partition result is cast to groups of UniformModel, the shape submitList receives in
        // both bind paths.
        val model = ServiceGroupCategoryModel(categoryServiceFitModel = item, serviceListGroup = list as List<List<UniformModel>>)
        return model
    }

    /**
     * The old and new items are ignored, so every change yields the same key.
     */
    override fun getChangePayload(oldItem: CategoryServiceFitProvider, newItem: CategoryServiceFitProvider): Any? {
        return changePayloadKey
    }

    override fun getItemLayoutType(): Int {
       // When both strings parse, the result is the constant plus 8; a null parse falls back to 1
       // for the first term or 0 for the second.
       return (NumberUtils.toIntSafely("1") ?: 1) + 2097414173 + (NumberUtils.toIntSafely("7") ?: 0)
    }
}
