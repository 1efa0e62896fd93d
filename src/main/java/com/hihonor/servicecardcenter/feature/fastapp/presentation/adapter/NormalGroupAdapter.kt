/*
 * Shows a list whose rows are fixed-height, single-column lists of UniformModel service cards on a
 * shared background drawable. onCreateViewHolder measures the row height once per call through
 * FastServiceShelfUtils. It then builds an HwRecyclerView with a vertical, non-scrolling linear
 * layout and a ServiceCardAdapter tagged "7". onBindViewHolder passes the row's list and the
 * category from setCategory to that adapter. No item decoration is added here, unlike the grid
 * adapters.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.FastServiceShelfUtils
import unnamed.ListItemDiffCallback
import unnamed.PageInfo2
import unnamed.PreInflateHelper
import unnamed.ServiceCardAdapter
import unnamed.UniformModelDiffCallback

class NormalGroupAdapter(
    private val provider: PageInfo2,
    private val callback: PreInflateHelper,
) : ListAdapter<List<UniformModel>, RecyclerView.ViewHolder>(
    ListItemDiffCallback() as DiffUtil.ItemCallback<List<UniformModel>>
) {
    init {
        // getItemId returns the position, so these stable ids tie identity to index: inserting a
        // row shifts the ids of every row after it.
        setHasStableIds(true)
    }

    private var category: Category? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val measurement =
            FastServiceShelfUtils.measureNormalServiceGroupItem(parent.context)
        // Unlike the grid rows, the height here is fixed to the measured serviceGroupHeight
        // instead of wrapping content, so every row is the same size.
        val layoutParams = ViewGroup.LayoutParams(
            FastServiceShelfUtils.calculateServiceGroupItemWidth(parent.context),
            measurement.serviceGroupHeight
        )
        val recyclerView = HwRecyclerView(parent.context).apply {
            setBackgroundResource(R.drawable.shape_service_group_bac)
            setLayoutParams(layoutParams)
            setItemAnimator(null)
            setAdapter(
                ServiceCardAdapter<UniformModel>(
                    "7", provider, UniformModelDiffCallback(), callback
                )
            )
            // Scrolling is turned off both ways, so the nested list shows only what fits in the
            // fixed height, and touch scrolling goes to the outer list.
            setLayoutManager(object : WrapContentLinearLayoutManager(parent.getContext()) {

                override fun canScrollHorizontally() = false

                override fun canScrollVertically() = false
            })
        }
        return NormalGroupViewHolder(recyclerView)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Casts to plain RecyclerView, so any RecyclerView item view gets bound. The fallback
        // adapter uses the same "7" tag as in onCreateViewHolder.
        val recyclerView = holder.itemView as? RecyclerView ?: return
        val adapter: ServiceCardAdapter<UniformModel> = (recyclerView.adapter as? ServiceCardAdapter<UniformModel>)
            ?: ServiceCardAdapter<UniformModel>(
                "7", provider, UniformModelDiffCallback(), callback
            ).also {
                recyclerView.adapter = it
            }

        adapter.submitData(category, getItem(position))
    }

    class NormalGroupViewHolder(view: HwRecyclerView) : RecyclerView.ViewHolder(view)

    /**
     * Only stores the value. Rows already bound show the new category after they are rebound, for
     * example after notifyDataSetChanged or scrolling.
     */
    fun setCategory(category: Category?) {
        this.category = category
    }
}
