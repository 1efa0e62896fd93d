/*
 * Shows a list whose rows are fixed-height, non-scrolling vertical lists of RankUniformModel
 * cards. Outer rows are compared with ListEqualityDiffCallback, and cards inside a row with
 * RankUniformDiffCallback. onCreateViewHolder sizes each row from FastServiceShelfUtils and
 * attaches a ServiceCardAdapter tagged "3". onBindViewHolder passes that adapter the row's list
 * and the category last given to setCategory. The category is read at bind time, so changing it
 * affects only later binds.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.FastServiceShelfUtils
import unnamed.ListEqualityDiffCallback
import unnamed.PageInfo2
import unnamed.PreInflateHelper
import unnamed.RankUniformDiffCallback
import unnamed.ServiceCardAdapter

internal class RankGroupsAdapter(
    private val provider: PageInfo2,
    private val callback: PreInflateHelper,
) : ListAdapter<List<RankUniformModel>,
        RecyclerView.ViewHolder>(ListEqualityDiffCallback() as DiffUtil.ItemCallback<List<RankUniformModel>>) {
    init {
        // Ids come from getItemId as the position, so a row keeps its id only while its index is
        // unchanged.
        setHasStableIds(true)
    }

    private var category: Category? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val measurement =
            FastServiceShelfUtils.measureNormalServiceGroupItem(parent.context)
        // Width comes from calculateServiceGroupItemWidth and height from the measured
        // serviceGroupHeight, giving every rank row the same fixed size.
        val layoutParams = ViewGroup.LayoutParams(
            FastServiceShelfUtils.calculateServiceGroupItemWidth(parent.context),
            measurement.serviceGroupHeight
        )
        val recyclerView = HwRecyclerView(parent.context).apply {
            setBackgroundResource(R.drawable.shape_service_group_bac)
            setLayoutParams(layoutParams)
            setItemAnimator(null)
            setAdapter(
                ServiceCardAdapter<RankUniformModel>(
                    "3",
                    provider,
                    RankUniformDiffCallback(),
                    callback
                )
            )
            // Both scroll directions are turned off so the outer list handles all scrolling, and
            // the row shows only the cards that fit its fixed height.
            setLayoutManager(object : WrapContentLinearLayoutManager(parent.getContext()) {

                override fun canScrollHorizontally() = false

                override fun canScrollVertically() = false
            })
        }
        return RankGroupsViewHolder(recyclerView)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recyclerView = holder.itemView as? HwRecyclerView ?: return
        // Reuses the adapter set in onCreateViewHolder. A new one, with the same "3" tag and diff
        // callback, is built only if that adapter is absent or of another type.
        val adapter: ServiceCardAdapter<RankUniformModel> = (recyclerView.adapter as? ServiceCardAdapter<RankUniformModel>)
            ?: ServiceCardAdapter<RankUniformModel>(
                "3", provider, RankUniformDiffCallback(), callback
            ).also {
                recyclerView.adapter = it
            }

        adapter.submitData(category, getItem(position))
    }

    class RankGroupsViewHolder(view: HwRecyclerView) : RecyclerView.ViewHolder(view)

    /**
     * Has no effect on rows already bound until they are rebound, because no notify call is made
     * here.
     */
    fun setCategory(category: Category?) {
        this.category = category
    }
}
