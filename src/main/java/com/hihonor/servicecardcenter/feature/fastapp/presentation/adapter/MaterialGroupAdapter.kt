/*
 * Shows a list whose rows are non-scrolling two-column grids of UniformModel cards, spaced by a
 * column-spacing decoration. onCreateViewHolder gives each row an HwRecyclerView holding a
 * ServiceCardAdapter tagged "8". onBindViewHolder forwards the row's list and the current category
 * to that adapter's submitData. Because setCategory only stores the value, rows already on screen
 * keep the old category until they are bound again.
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

internal class MaterialGroupAdapter(
    private val provider: PageInfo2,
    private val callback: PreInflateHelper,
) : ListAdapter<List<UniformModel>, RecyclerView.ViewHolder>(
    ListItemDiffCallback() as DiffUtil.ItemCallback<List<UniformModel>>
) {
    init {
        // Combined with getItemId returning the position, stable ids make RecyclerView treat the
        // item at index n as the same item across updates.
        setHasStableIds(true)
    }

    /**
     * Created lazily, then shared by every nested grid, so its spacing is the same in all rows.
     */
    private val decoration: FastAppColumnSpacingDecoration by lazy { FastAppColumnSpacingDecoration() }

    private var category: Category? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val recyclerView = HwRecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                FastServiceShelfUtils.calculateServiceGroupItemWidth(parent.context), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A null item animator makes the nested grid's updates apply instantly, without change
            // animations.
            itemAnimator = null
            adapter = ServiceCardAdapter<UniformModel>(
                "8",
                provider,
                UniformModelDiffCallback(),
                callback
            )
            addItemDecoration(decoration)
            // A grid that cannot scroll either way has to lay out all of its cards, and
            // WRAP_CONTENT height grows to fit them.
            layoutManager = object :
                WrapContentGridLayoutManager(parent.context, GRID_DATA_SPAN_COUNT) {

                override fun canScrollVertically() = false

                override fun canScrollHorizontally() = false
            }
        }
        return MaterialGroupViewHolder(recyclerView)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recyclerView = holder.itemView as? HwRecyclerView ?: return
        // The fallback adapter uses the same "8" tag and callbacks as in onCreateViewHolder, so a
        // rebuilt adapter behaves like the first one.
        val adapter: ServiceCardAdapter<UniformModel> = (recyclerView.adapter as? ServiceCardAdapter<UniformModel>)
            ?: ServiceCardAdapter<UniformModel>(
                "8",
                provider,
                UniformModelDiffCallback(),
                callback
            ).also {
                recyclerView.adapter = it
            }

        adapter.submitData(category, getItem(position))
    }

    class MaterialGroupViewHolder(view: HwRecyclerView) : RecyclerView.ViewHolder(view)

    fun setCategory(category: Category?) {
        this.category = category
    }

    companion object {
        private const val GRID_DATA_SPAN_COUNT = 2
    }
}
