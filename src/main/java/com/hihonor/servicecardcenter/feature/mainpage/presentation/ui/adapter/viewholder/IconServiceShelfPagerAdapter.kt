/*
 * Shows one shelf of icon services as pages: each list item is a ShelfItem page, and its services
 * are drawn by a nested IconServiceItemAdapter inside the page's own RecyclerView. getItemViewType
 * reads the shared shelfModel's layoutType, not the item, so every page uses the same holder kind,
 * which onCreateViewHolder builds with a layout manager that cannot scroll. The caller must set
 * shelfModel, itemWidth, columnCount and pageSize before binding. While any of them is null,
 * onBindViewHolder leaves holders untouched. Diff payloads send changed pages down a path that
 * only pushes new data into the existing inner adapter.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.adapter.viewholder

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryLayoutGridBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryLayoutListBinding
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CategoryLayoutMaterialHorBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.isSameCategoryServiceList
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.adapter.iconservice.NoScrollLayoutManager
import com.hihonor.servicecore.utils.Logger
import unnamed.FirstItemSpacingDecoration
import unnamed.GridItemDecoration
import unnamed.IconServiceItemAdapter
import unnamed.NullLayoutParamsCastException
import unnamed.RecommendCategoryFragment
import unnamed.ShelfItem
import unnamed.SystemUtils2
import unnamed.dpToPx

/**
 * @description 纯图标类型的分页类型的单一货架适配器
 */
class IconServiceShelfPagerAdapter(
    private val activity: FragmentActivity,
    private val rootRV: ViewGroup,
    private val recyclerView: RecyclerView
) : ListAdapter<ShelfItem<CategoryService>, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ShelfItem<CategoryService>>() {
        /**
         * Two pages count as the same item only when category code, resource type, layout type and
         * service count all match. A null category on both sides passes each check, because the
         * safe calls yield null == null.
         */
        override fun areItemsTheSame(oldItem: ShelfItem<CategoryService>, newItem: ShelfItem<CategoryService>): Boolean {
            if(oldItem.category?.categoryCode != newItem.category?.categoryCode){
                return false
            }
            if(oldItem.category?.resourceType != newItem.category?.resourceType){
                return false
            }
            if(oldItem.category?.layoutInfo?.layoutType != newItem.category?.layoutInfo?.layoutType){
                return false
            }
            if(oldItem.serviceList.size != newItem.serviceList.size){
                return false
            }
            return true
        }

        /**
         * Only the service lists are compared here; the category fields were already checked in
         * areItemsTheSame.
         */
        override fun areContentsTheSame(oldItem: ShelfItem<CategoryService>, newItem: ShelfItem<CategoryService>): Boolean {
            val areContentsTheSame = isSameCategoryServiceList(oldItem.serviceList, newItem.serviceList)
            Logger.d("IconServiceShelfPagerAdapter", "IconServiceShelfPagerAdapter ${oldItem.category?.categoryName} areContentsTheSame $areContentsTheSame")
            return areContentsTheSame
        }

        /**
         * The Boolean is returned as the payload and is never null, so a changed page normally
         * reaches the payload overload of onBindViewHolder with a non-empty list instead of a full
         * rebind.
         */
        override fun getChangePayload(oldItem: ShelfItem<CategoryService>, newItem: ShelfItem<CategoryService>): Any? {
            val areContentsTheSame = isSameCategoryServiceList(oldItem.serviceList, newItem.serviceList)
            Logger.d("IconServiceShelfPagerAdapter", "IconServiceShelfPagerAdapter getChangePayload areContentsTheSame $areContentsTheSame")
            return areContentsTheSame
        }
    }
) {

    /**
     * 货架model
     */
    var shelfModel: HomeShelfModel? = null
    /**
     * 服务item的宽度
     */
    var itemWidth: Int? = null
    /**
     * 服务item的列数
     */
    var columnCount: Int? = null

    // Passed to the inner adapter's setData with each page's services; binding is skipped while it
    // is null.
    var pageSize: Int? = null

    // Inflated once without a parent and measured with UNSPECIFIED specs, so this is the item's
    // natural height. It also feeds shelfHeight and the inner adapter.
    private val itemHeight by lazy {
        val view = LayoutInflater.from(activity).inflate(com.hihonor.servicecenter.feature_mainpage.R.layout.category_item_list, null, false)
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.measuredHeight
    }

    private val shelfHeight by lazy {
        // Three item rows plus 4dp of spacing, used only for the list layout. For example, a 60px
        // item with dpToPx(4f) giving 12px yields 192px.
        itemHeight * 3 + dpToPx(4f)
    }

    init {
        // After an insert, a fully visible page in the outer LinearLayoutManager is scrolled to
        // again, so items inserted before it do not move the view off that page. If no page is
        // fully visible, nothing happens.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    val firstVisibleItemPosition = it.findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        // 如果有完全可见的 item，保持当前位置
                        recyclerView.scrollToPosition(firstVisibleItemPosition)
                    }
                }
            }
        })
    }

    // Types 1, 2 and 3 map to grid, list and horizontal layouts. On API N and above, the root view
    // comes from RecommendCategoryFragment.layoutRegistry and is bound; below that, a new binding
    // is inflated. Any other type gets an empty placeholder View.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryLayoutGridBinding.bind(RecommendCategoryFragment.layoutRegistry.obtainView(parent, com.hihonor.servicecenter.feature_mainpage.R.layout.category_layout_grid, 2))
                } else {
                    Logger.d("IconServiceViewCache", "getListLayout create new grid layout binding.")
                    CategoryLayoutGridBinding.inflate(LayoutInflater.from(parent.context))
                }
                val holder = GridViewHolder(binding)
                holder.binding.recyclerView.layoutManager = NoScrollLayoutManager(parent.context, 2)
                holder.binding.recyclerView.addItemDecoration(GridItemDecoration.instance)
                holder
            }
            2 -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryLayoutListBinding.bind(RecommendCategoryFragment.layoutRegistry.obtainView(parent, com.hihonor.servicecenter.feature_mainpage.R.layout.category_layout_list, 2))
                } else {
                    Logger.d("IconServiceViewCache", "getListLayout")
                    CategoryLayoutListBinding.inflate(LayoutInflater.from(parent.context))
                }
                val holder = ListViewHolder(binding)
                holder.binding.recyclerView.layoutManager = NoScrollLayoutManager(parent.context, 1)
                holder
            }
            3 -> {
                val binding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    CategoryLayoutMaterialHorBinding.bind(RecommendCategoryFragment.layoutRegistry.obtainView(parent, com.hihonor.servicecenter.feature_mainpage.R.layout.category_layout_material_hor, 2))
                } else {
                    Logger.d("IconServiceViewCache", "getListLayout create new grid layout binding.")
                    CategoryLayoutMaterialHorBinding.inflate(LayoutInflater.from(parent.context))
                }
                val holder = MaterialHorViewHolder(binding)
                // Both scroll directions are disabled, so the row never scrolls on its own and
                // shows only the services handed to it.
                holder.binding.recyclerView.layoutManager = object : LinearLayoutManager(parent.context, HORIZONTAL, false) {
                    override fun canScrollHorizontally() = false

                    override fun canScrollVertically() = false
                }
                holder.binding.recyclerView.addItemDecoration(FirstItemSpacingDecoration.INSTANCE)
                holder
            }
            else -> EmptyViewHolder(View(parent.context))
        }
    }

    // Every required setting is checked first. A missing one returns before any layout params or
    // adapter are touched.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val width = itemWidth ?: return
        val model = shelfModel ?: return
        val item = getItem(position) ?: return
        val pageSize = pageSize ?: return
        val columnCount = columnCount ?: return
        // Pages wrap their content except list pages, which take the fixed shelfHeight.
        var height = ViewGroup.LayoutParams.WRAP_CONTENT

        val recyclerView = when(holder) {
            is ListViewHolder -> {
                height = shelfHeight
                holder.binding.recyclerView
            }
            is GridViewHolder -> {
                holder.binding.recyclerView
            }
            is MaterialHorViewHolder -> {
                holder.binding.recyclerView
            }
            else -> return
        }

        with(holder.itemView) {
            // The holder view must already have layout params, or NullLayoutParamsCastException is
            // thrown. Width is forced to itemWidth so each page spans the configured width.
            layoutParams = (layoutParams ?: throw NullLayoutParamsCastException()).also {
                it.width = width
                it.height = height
            }
        }
        Logger.d("IconServiceShelfPagerAdapter", "pager shelf onBindViewHolder ${model.category?.categoryName} ${model.serviceListAfterFilter?.size}")
        // A full bind always builds a new inner adapter carrying the page position, the model,
        // columnCount and itemHeight, then fills it with this page's services.
        recyclerView.adapter = IconServiceItemAdapter(activity, rootRV, position, model, columnCount, itemHeight).also {
            it.setData(item.serviceList, pageSize)
        }

    }

    // The payload path reuses the inner adapter already set on the holder. If there is none, or
    // pageSize is null, nothing is refreshed. Width and height are not reapplied here.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isNotEmpty()) {
            val recyclerView = when(holder) {
                is ListViewHolder -> {
                    holder.binding.recyclerView
                }
                is GridViewHolder -> {
                    holder.binding.recyclerView
                }
                is MaterialHorViewHolder -> {
                    holder.binding.recyclerView
                }
                else -> return
            }
            (recyclerView.adapter as? IconServiceItemAdapter)?.also {
                val item = getItem(position) ?: return
                Logger.d("IconServiceShelfPagerAdapter", "item  ${item.serviceList.size}")
                it.setData(item.serviceList, pageSize ?: return)
            }
        } else {
            // An empty payload list means a full rebind, which replaces the inner adapter.
            onBindViewHolder(holder, position)
        }
    }


    // The type comes from the shared model. For example, layoutType 7 gives 2, a ListViewHolder
    // with shelfHeight. A null model or any other value falls back to super (0), which creates an
    // EmptyViewHolder.
    override fun getItemViewType(position: Int): Int {
        return when(shelfModel?.layoutType ?: return super.getItemViewType(position)) {
            6 -> 1
            7 -> 2
            8 -> 3
            else -> super.getItemViewType(position)
        }
    }

    class GridViewHolder(val binding: CategoryLayoutGridBinding) : RecyclerView.ViewHolder(binding.root)

    class ListViewHolder(val binding: CategoryLayoutListBinding) : RecyclerView.ViewHolder(binding.root)

    class MaterialHorViewHolder(val binding: CategoryLayoutMaterialHorBinding) : RecyclerView.ViewHolder(binding.root)

    // Holds a bare View for unsupported types; onBindViewHolder returns early for it, so it is
    // never filled.
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
