/*
 * Shows a list in which each row is itself a non-scrolling two-column grid of service cards. Every
 * outer item is a List<UniformModel>. onCreateViewHolder builds an HwRecyclerView with its own
 * ServiceCardAdapter. onBindViewHolder then hands that adapter the row's list together with the
 * category stored by setCategory. setCategory does not notify the adapter, so a new category
 * reaches only rows that are bound after the call.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentGridLayoutManager
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.FastServiceShelfUtils
import unnamed.ListItemDiffCallback
import unnamed.PageInfo2
import unnamed.PreInflateHelper
import unnamed.ServiceCardAdapter
import unnamed.UniformModelDiffCallback

internal class GridGroupsAdapter(
    private val provider: PageInfo2,
    private val callback: PreInflateHelper,
) : ListAdapter<List<UniformModel>, RecyclerView.ViewHolder>(
    ListItemDiffCallback() as DiffUtil.ItemCallback<List<UniformModel>>
) {
    init {
        // Stable ids come from getItemId, which returns the position, so an item's identity
        // follows its index rather than its content.
        setHasStableIds(true)
    }

    /**
     * One decoration instance is created on first use and added to every nested grid this adapter
     * builds.
     */
    private val decoration: FastAppGridSpacingDecoration by lazy { FastAppGridSpacingDecoration() }
    private var category: Category? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recyclerView = HwRecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                FastServiceShelfUtils.calculateServiceGroupItemWidth(parent.context), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemAnimator = null
            adapter = ServiceCardAdapter<UniformModel>(
                "6",
                provider,
                UniformModelDiffCallback(),
                callback
            )
            addItemDecoration(decoration)
            // Both scroll directions are turned off so the nested grid lays out all of its cards
            // and the outer list does all the scrolling.
            layoutManager = object :
                WrapContentGridLayoutManager(parent.context, GRID_DATA_SPAN_COUNT) {

                override fun canScrollVertically() = false

                override fun canScrollHorizontally() = false
            }
        }
        return GridGroupsViewHolder(recyclerView)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recyclerView = holder.itemView as? HwRecyclerView ?: return
        // Normally reuses the adapter set in onCreateViewHolder. A replacement is built only if
        // that adapter is missing or of another type, and the "6" tag must stay equal in both
        // places.
        val adapter: ServiceCardAdapter<UniformModel> = (recyclerView.adapter as? ServiceCardAdapter<UniformModel>)
            ?: ServiceCardAdapter<UniformModel>(
                "6",
                provider,
                UniformModelDiffCallback(),
                callback
            ).also {
                recyclerView.adapter = it
            }

        adapter.submitData(category, getItem(position))
    }

    class GridGroupsViewHolder(view: HwRecyclerView) : RecyclerView.ViewHolder(view)

    fun setCategory(category: Category?) {
        this.category = category
    }

    companion object {
        private const val GRID_DATA_SPAN_COUNT = 2
    }
}
